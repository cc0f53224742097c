/*
 * Shows ArrangePayload names as checkable text rows in which at most one row is checked at a time.
 * selectedAddressPos holds the checked position, and every bind sets each row's check state from
 * it. A tap either selects the row or clears the selection. The listener then gets the item's id,
 * or an empty string when nothing is selected. Afterwards the whole list is redrawn.
 */
package com.velleren.poolbhr.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.poolbhr.databinding.CellArrangeBinding;
import com.velleren.poolbhr.network.models.ArrangePayload;
import com.velleren.poolbhr.ui.adapters.listeners.ArrangeListener;

import java.util.ArrayList;

public class ArrangeAdapter  extends RecyclerView.Adapter<ArrangeAdapter.MyViewHolder> {
    ArrayList<ArrangePayload> services;
    Context context;
    ArrangeListener arrangeListener;
    /**
     * -1 means nothing is selected; any other value is the adapter position of the single checked
     * row.
     */
    private int selectedAddressPos = -1;

    public  ArrangeAdapter(ArrayList<ArrangePayload> services, Context context, ArrangeListener arrangeListener){
        this.services = services;
        this.context = context;
        this.arrangeListener = arrangeListener;
    }
    @NonNull
    @Override
    public ArrangeAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CellArrangeBinding cellServiceBinding = CellArrangeBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ArrangeAdapter.MyViewHolder(cellServiceBinding);
    }


    @Override
    public void onBindViewHolder(@NonNull ArrangeAdapter.MyViewHolder holder, int position) {
        ArrangePayload payload = services.get(position);


        // Null and empty names both become empty text, so a recycled row never shows the previous
        // item's name.
        if (payload.getName() != null &&  payload.getName().length() > 0){
            holder.cellServiceBinding.txtviewItemTitle.setText(payload.getName());
        }else{
            holder.cellServiceBinding.txtviewItemTitle.setText("");
        }

        // The check state is set explicitly in both branches, because a recycled row may still be
        // checked from another position.
        if (selectedAddressPos == position){
            holder.cellServiceBinding.txtviewItemTitle.setChecked(true);
        }else{
            holder.cellServiceBinding.txtviewItemTitle.setChecked(false);
        }

        // Tapping the selected item clears the selection; tapping another selects it
        holder.cellServiceBinding.txtviewItemTitle.setOnClickListener(v -> {
            if (selectedAddressPos == position){
                selectedAddressPos = -1;
                if (arrangeListener != null){
                    // An empty string tells the listener that the selection was cleared, as
                    // opposed to a real id.
                    arrangeListener.onItemClicked("");
                }
            }else{
                selectedAddressPos = position;
                if (arrangeListener != null){
                    arrangeListener.onItemClicked(payload.getId());
                }
            }
            // A full refresh is needed because the previously checked row sits elsewhere. For
            // example, after tapping row 5 while row 2 is selected, rebinding unchecks 2 and
            // checks 5.
            notifyDataSetChanged();
        });

    }

    @Override
    public int getItemCount() {
        return services.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        private CellArrangeBinding cellServiceBinding;

        public MyViewHolder(CellArrangeBinding cellServiceBinding) {
            super(cellServiceBinding.getRoot());
            this.cellServiceBinding = cellServiceBinding;
        }
    }
}
