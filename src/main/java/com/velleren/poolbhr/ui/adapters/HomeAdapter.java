/*
 * Shows a list of home sections as clickable cells, each sized to a fixed share of the list's
 * height, with a title and a picture. The list, context and listener are given once at
 * construction and read on each bind. The list must be non-null whenever the RecyclerView asks for
 * its count. A tap passes the section's id and name to the listener.
 */
package com.velleren.poolbhr.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velleren.poolbhr.R;
import com.velleren.poolbhr.databinding.CellHomeSectionBinding;
import com.velleren.poolbhr.network.models.Section;
import com.velleren.poolbhr.ui.adapters.listeners.HomeListener;

import java.util.ArrayList;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.MyViewHolder> {
    ArrayList<Section> sections;
    Context context;
    HomeListener homeListener;

    public HomeAdapter(ArrayList<Section> sections, Context context, HomeListener homeListener) {
        this.sections = sections;
        this.context = context;
        this.homeListener = homeListener;

    }

    @NonNull
    @Override
    public HomeAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CellHomeSectionBinding cellHomeSectionBinding = CellHomeSectionBinding.inflate(LayoutInflater.from(context), parent, false);
        ViewGroup.LayoutParams params = cellHomeSectionBinding.getRoot().getLayoutParams();
        // Each cell is 22% of the parent's current height, cast down to whole pixels. A 1000 px
        // tall list gives 220 px cells, so about four and a half fit on screen.
        params.height = (int) (parent.getHeight() * 0.22);
        cellHomeSectionBinding.getRoot().setLayoutParams(params);
        return new MyViewHolder(cellHomeSectionBinding);
    }


    @Override
    public void onBindViewHolder(@NonNull HomeAdapter.MyViewHolder holder, int position) {
        Section section = sections.get(position);
        // The title is written only for a non-empty name. Otherwise the view keeps whatever text
        // it already holds.
        if(section.getSectionName() != null && section.getSectionName().length()> 0){
            holder.cellHomeSectionBinding.txtviewtitle.setText(section.getSectionName());
        }
        if(section.getSectionImage() != null && section.getSectionImage().length()> 0){
            holder.cellHomeSectionBinding.imageView.setVisibility(View.VISIBLE);
            // Glide is given the application context, so the load is not tied to the lifecycle of
            // the screen holding the list.
            Glide.with(context.getApplicationContext())
                    .load(section.getSectionImage())
                    .into(holder.cellHomeSectionBinding.imageView);
        }else{
            // With no image address, the app logo is loaded instead. The view's visibility is not
            // changed on this path.
            Glide.with(context.getApplicationContext())
                    .load(R.drawable.logo)
                    .into(holder.cellHomeSectionBinding.imageView);
        }
        // The listener is set on every bind and captures this section, so a recycled cell reports
        // the item it shows now. A null listener makes taps do nothing.
        holder.cellHomeSectionBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(homeListener!= null){
                    homeListener.onSectionClicked(section.getSectionId(), section.getSectionName());
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return sections.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private CellHomeSectionBinding cellHomeSectionBinding;

        public MyViewHolder(CellHomeSectionBinding cellHomeSectionBinding) {
            super(cellHomeSectionBinding.getRoot());
            this.cellHomeSectionBinding = cellHomeSectionBinding;
        }

    }}
