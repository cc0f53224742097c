/*
 * Supplies the slider with one page per EntityImage, and the type field picks either the VideoView
 * or the PhotoView. On every bind the other view is set GONE, so a reused page never shows both.
 * The page count is read from the list size on each call, so the list has to stay in step with
 * what the slider shows.
 */
package com.velleren.poolbhr.ui.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.smarteist.autoimageslider.SliderViewAdapter;
import com.velleren.poolbhr.databinding.SliderLayoutBinding;
import com.velleren.poolbhr.network.models.EntityImage;

import java.util.ArrayList;

/**
 * Full-screen pages of an item's media: "image" entries in a PhotoView, "video" entries in a
 * VideoView; each page shows its place as "n / total".
 */
public class PhotoVideoSliderAdapter extends SliderViewAdapter<PhotoVideoSliderAdapter.MyViewHolder> {
    private Context context;
    private ArrayList<EntityImage> images;

    public PhotoVideoSliderAdapter(Context context, ArrayList<EntityImage> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent) {
        return new MyViewHolder(SliderLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder viewHolder, int position) {
        EntityImage item = images.get(position);
        // The position is zero-based, so the first of 5 pages shows "1 / 5".
        viewHolder.binding.txtCount.setText((position + 1) + " / " + images.size());
        // Only the type "video" uses the VideoView; any other type, null included, is shown as an
        // image.
        if ("video".equals(item.getType())) {
            viewHolder.binding.image.setVisibility(View.GONE);
            viewHolder.binding.video.setVisibility(View.VISIBLE);
            // Only the URI is set here; this adapter never starts playback.
            viewHolder.binding.video.setVideoURI(Uri.parse(item.getImage()));
        } else {
            viewHolder.binding.video.setVisibility(View.GONE);
            viewHolder.binding.image.setVisibility(View.VISIBLE);
            // Glide is asked to load only a non-empty URL.
            if (item.getImage() != null && item.getImage().length() > 0) {
                Glide.with(context).load(item.getImage()).into(viewHolder.binding.image);
            }
        }
    }

    @Override
    public int getCount() {
        return images.size();
    }

    public class MyViewHolder extends SliderViewAdapter.ViewHolder {
        SliderLayoutBinding binding;

        public MyViewHolder(SliderLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
