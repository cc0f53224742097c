/*
 * Lists Feature rows, each a name and an icon, in CellServiceBinding cells with the arrow hidden.
 * Each row is bound the same way in every mode; mode changes only how many rows getItemCount
 * allows.
 */
package com.velleren.poolbhr.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velleren.poolbhr.databinding.CellServiceBinding;
import com.velleren.poolbhr.network.models.Feature;

import java.util.ArrayList;

/**
 * The features of an item, each with its icon and name. Mode 2 ("show all") lists every feature;
 * modes 0 (first shown) and 3 ("hide all") list only the first few.
 */
public class ServiceAdapter extends RecyclerView.Adapter<ServiceAdapter.MyViewHolder> {
    /**
     * This is the row cap for every mode other than 2.
     */
    private static final int SHORT_COUNT = 3;
    ArrayList<Feature> services;
    Context context;
    int mode;

    public ServiceAdapter(ArrayList<Feature> services, Context context, int mode) {
        this.services = services;
        this.context = context;
        this.mode = mode;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CellServiceBinding cellServiceBinding = CellServiceBinding.inflate(LayoutInflater.from(context), parent, false);
        return new MyViewHolder(cellServiceBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        Feature feature = services.get(position);
        // The arrow is hidden on every bind, so these cells never show it.
        holder.cellServiceBinding.arrow.setVisibility(View.GONE);
        // The name and icon are set only when present, and Glide is called only for a non-empty
        // image URL.
        if (feature.getName() != null && feature.getName().length() > 0) {
            holder.cellServiceBinding.txtviewItemTitle.setText(feature.getName());
        }
        if (feature.getImage() != null && feature.getImage().length() > 0) {
            Glide.with(context).load(feature.getImage()).into(holder.cellServiceBinding.imgviewItem);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows instead of throwing.
        if (services == null) {
            return 0;
        }
        if (mode == 2) {
            return services.size();
        }
        // Every mode other than 2 is capped, not just 0 and 3; 7 features give 3 rows, and 2
        // features give 2.
        return Math.min(services.size(), SHORT_COUNT);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private CellServiceBinding cellServiceBinding;

        public MyViewHolder(CellServiceBinding cellServiceBinding) {
            super(cellServiceBinding.getRoot());
            this.cellServiceBinding = cellServiceBinding;
        }
    }
}
