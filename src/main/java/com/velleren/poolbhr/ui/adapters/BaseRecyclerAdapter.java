/*
 * Base adapter in which a subclass supplies the cell layout id and a view holder;
 * onCreateViewHolder inflates that layout and wraps it. onBindViewHolder does nothing here, so
 * subclasses must override it to fill rows. The list given to the constructor is kept and edited
 * in place by setItemList and deleteItem.
 */
package com.velleren.poolbhr.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context context;
    /**
     * Raw, mutable list shared with the caller; setItemList and deleteItem change this same object
     * rather than replacing it.
     */
    protected List itemList;

    public BaseRecyclerAdapter(Context context, List itemList) {
        this.context = context;
        this.itemList = itemList;
    }

    protected abstract int getCellId();

    protected abstract BaseViewHolder getViewHolder(View v);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(getCellId(), parent, false);
        return getViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    public void setItemList(List itemList) {
        // The contents are replaced while the same list object is kept, so anyone holding the
        // reference from getItemList sees the new items.
        this.itemList.clear();
        this.itemList.addAll(itemList);
        notifyDataSetChanged();
    }

    public void deleteItem(Object item){
        // List.remove(Object) drops only the first equal element; when the item is absent, nothing
        // changes and no refresh happens.
        if(itemList != null && itemList.contains(item)){
            itemList.remove(item);
            notifyDataSetChanged();
        }
    }

    public List getItemList(){
        return itemList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items rather than failing.
        return itemList != null ? itemList.size() : 0;
    }
}
