/*
 * Shows each PoolPayload's property name in a CellPoolLayoutBinding and reports taps to the
 * optional PoolsListener.
 */
package com.velleren.poolbhr.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.poolbhr.databinding.CellPoolLayoutBinding;
import com.velleren.poolbhr.network.models.PoolPayload;
import com.velleren.poolbhr.ui.adapters.listeners.PoolsListener;

import java.util.ArrayList;

/**
 * The owner's pools by name; tapping one tells the listener the pool and its position.
 */
public class PoolsAdapter extends RecyclerView.Adapter<PoolsAdapter.MyViewHolder> {
    ArrayList<PoolPayload> pools;
    Context context;
    PoolsListener poolsListener;

    public PoolsAdapter(ArrayList<PoolPayload> pools, Context context, PoolsListener poolsListener) {
        this.pools = pools;
        this.context = context;
        this.poolsListener = poolsListener;
    }

    @NonNull
    @Override
    public PoolsAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CellPoolLayoutBinding cellPoolBinding = CellPoolLayoutBinding.inflate(LayoutInflater.from(context), parent, false);
        return new PoolsAdapter.MyViewHolder(cellPoolBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull PoolsAdapter.MyViewHolder holder, int position) {
        PoolPayload pool = pools.get(position);
        holder.cellPoolBinding.text.setText(pool.getProperty_name());
        // The listener gets the pool along with the position captured at bind time; for example,
        // the third pool reports index 2.
        holder.cellPoolBinding.getRoot().setOnClickListener(v -> {
            // With a null listener, taps do nothing.
            if (poolsListener != null) {
                poolsListener.onPoolSelected(pool, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Every pool in the list gets a row.
        return pools.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private CellPoolLayoutBinding cellPoolBinding;

        public MyViewHolder(CellPoolLayoutBinding cellPoolBinding) {
            super(cellPoolBinding.getRoot());
            this.cellPoolBinding = cellPoolBinding;
        }
    }
}
