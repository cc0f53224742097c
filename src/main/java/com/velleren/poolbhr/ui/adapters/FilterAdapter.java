/*
 * Expandable list of Payload groups, each with a name, an optional image and a nested list of its
 * properties shown through SubFilterAdapter. The open or closed state lives on the payload itself,
 * through isShow and setShow, so it survives row recycling. Each bind first restores the state,
 * then installs a click handler that flips it. The filterListener is not called here and is only
 * handed on to the nested adapters.
 */
package com.velleren.poolbhr.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velleren.poolbhr.databinding.CellServiceBinding;
import com.velleren.poolbhr.network.models.Payload;
import com.velleren.poolbhr.ui.adapters.listeners.FilterListener;

import java.util.ArrayList;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.MyViewHolder> {
    ArrayList<Payload> services;
    Context context;
    FilterListener filterListener;

    public FilterAdapter(ArrayList<Payload> services, Context context, FilterListener filterListener){
     this.services = services;
     this.context = context;
     this.filterListener = filterListener;
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CellServiceBinding cellServiceBinding = CellServiceBinding.inflate(LayoutInflater.from(context), parent, false);
        return new MyViewHolder(cellServiceBinding);
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {
        Payload payload = services.get(position);


        // Null and empty names both become empty text, so recycled rows drop the previous group's
        // name.
        if (payload.getName() != null &&  payload.getName().length() > 0){
            myViewHolder.cellServiceBinding.txtviewItemTitle.setText(payload.getName());
        }else{
            myViewHolder.cellServiceBinding.txtviewItemTitle.setText("");
        }

        // Glide runs only for a non-empty image path; otherwise the image view is not touched.
        if (payload.getImage()!= null  && payload.getImage().length() > 0) {
            Glide.with(context).load(payload.getImage())
                    .into(myViewHolder.cellServiceBinding.imgviewItem);
        }
       if (payload.getProperties() != null && payload.getProperties().size() > 0){
           // A new SubFilterAdapter is built on every bind, and it receives this group's position
           // along with the listener.
           SubFilterAdapter subServicesAdapter = new SubFilterAdapter((ArrayList) payload.getProperties(), context,filterListener,position);
           myViewHolder.cellServiceBinding.subServicesRecycler.setLayoutManager(new LinearLayoutManager(context));
           myViewHolder.cellServiceBinding.subServicesRecycler.setAdapter(subServicesAdapter);

       }else{
           // Removing the adapter keeps a recycled row from showing the properties of a group that
           // has none.
           myViewHolder.cellServiceBinding.subServicesRecycler.setAdapter(null);
       }
        // A reused row shows this group's open or closed state, not the previous group's.
        myViewHolder.cellServiceBinding.arrow.setRotation(payload.isShow() ? 180 : 0);
        myViewHolder.cellServiceBinding.subServicesRecycler.setVisibility(payload.isShow() ? View.VISIBLE : View.GONE);
        // Toggles the sub-list and rotates the arrow accordingly
        myViewHolder.cellServiceBinding.layoutRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag on the payload is flipped together with the views, so a later rebind
                // reproduces the same state: 180 degrees when open, 0 when closed.
                if (payload.isShow()){
                    myViewHolder.cellServiceBinding.arrow.setRotation(0);
                    myViewHolder.cellServiceBinding.subServicesRecycler.setVisibility(View.GONE);
                    payload.setShow(false);
                }else{
                    myViewHolder.cellServiceBinding.arrow.setRotation(180);
                    myViewHolder.cellServiceBinding.subServicesRecycler.setVisibility(View.VISIBLE);
                    payload.setShow(true);
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return services.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        private CellServiceBinding cellServiceBinding;

        public MyViewHolder(CellServiceBinding cellServiceBinding) {
            super(cellServiceBinding.getRoot());
            this.cellServiceBinding = cellServiceBinding;
        }
    }
}
