/*
 * Lists one group's properties as check boxes in a RecyclerView and reports each toggle to a
 * FilterListener as the property's id and its new state. Each row inflates cell_sub_service and
 * shows the property name. The adapter holds the list it is given, so RecyclerView reads that
 * list's size and order.
 */
package com.velleren.poolbhr.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.poolbhr.R;
import com.velleren.poolbhr.network.models.Property;
import com.velleren.poolbhr.ui.adapters.listeners.FilterListener;

import java.util.ArrayList;

/**
 * The properties of one filter group as check boxes; each change is told to the listener.
 */
public class SubFilterAdapter extends RecyclerView.Adapter<SubFilterAdapter.MyViewHolder> {
    /**
     * Held by reference, not copied, so a change to the caller's list needs a notify call before
     * RecyclerView shows it.
     */
    ArrayList<Property> properties;
    Context context;
    FilterListener filterListener;

    /** groupPosition is the group's place in FilterAdapter; the listener needs only the ids. */
    public SubFilterAdapter(ArrayList<Property> properties, Context context, FilterListener filterListener, int groupPosition) {
        this.properties = properties;
        this.context = context;
        this.filterListener = filterListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.cell_sub_service, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final Property property = properties.get(position);
        // The listener is rebuilt on each bind, so a recycled holder reports the id of the
        // property it now shows, not the one it showed before.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setText(property.getName());
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                // With no listener, a tap still toggles the box but nothing is reported.
                if (filterListener != null) {
                    filterListener.onPropertyChecked(property.getId(), checked);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return properties.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private CheckBox checkBox;

        public MyViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.checkbox);
        }
    }
}
