/*
 * Feeds an entity's image list into a slider, one page per image, each loaded by URL with Glide.
 * Tapping any page opens GridImagesActivity with the whole list passed as the "images" extra, not
 * just the tapped picture. ItemsAdapter builds one of these per card, and a null list there gives
 * zero pages.
 */
package com.velleren.poolbhr.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.velleren.poolbhr.R;
import com.velleren.poolbhr.network.models.EntityImage;
import com.velleren.poolbhr.ui.activity.grid_images.GridImagesActivity;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.io.Serializable;
import java.util.List;

public class MainSliderAdapter extends SliderViewAdapter<MainSliderAdapter.MyViewHolder> {
    private Context context;
    private List<EntityImage> ads ;

    public MainSliderAdapter(Context context, List<EntityImage> ads) {
        this.context = context;
        this.ads = ads;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_item, null);
        return new MyViewHolder(inflate);

    }

    @Override
    public void onBindViewHolder(MyViewHolder viewHolder, int position) {

        // Binding does nothing for a null or empty list, where getCount already reports zero.
        if(ads != null && ads.size() > 0){
            String image = ads.get(position).getImage();
            if(image != null && image.length()> 0){
                Glide.with(context)
                        .load(image)
                        .into(viewHolder.sliderImgView);
            }
            // The click is set even when this page's URL was empty, so a page without a picture
            // still opens the grid.
            viewHolder.sliderImgView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, GridImagesActivity.class);
                    // The list is cast to Serializable to travel in the Intent. A List
                    // implementation that is not Serializable throws ClassCastException at this
                    // cast.
                    intent.putExtra("images", (Serializable)ads);
                    context.startActivity(intent);
                }
            });
        }
    }


    @Override
    public int getCount() {
       if(ads != null){
        return ads.size();
       }else{
           return 0;
       }
    }

    public class MyViewHolder extends SliderViewAdapter.ViewHolder {

        ImageView sliderImgView,adItemPlaceholderImgView;

        public MyViewHolder(View itemView) {
            super(itemView);
            sliderImgView = itemView.findViewById(R.id.imgview_slider_item);
            adItemPlaceholderImgView = itemView.findViewById(R.id.imgview_ad_item_placeholder);

        }

    }
}
