/*
 * Supplies image-slider pages from a list of popup image models, one page per model, each loading
 * its picture by URL with Glide. The list is kept as given, and a null list yields a count of zero
 * and no pages.
 */
package com.velleren.poolbhr.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.velleren.poolbhr.R;
import com.velleren.poolbhr.network.responses.PopupResponse;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.List;

public class HomeSlider2Adapter extends SliderViewAdapter<HomeSlider2Adapter.MyViewHolder> {
    private Context context;
    private List<PopupResponse.ImageModel> ads ;

    public HomeSlider2Adapter(Context context, List<PopupResponse.ImageModel> ads) {
        this.context = context;
        this.ads = ads;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent) {
        // Uses the ad_item page layout, the same one MainSliderAdapter inflates.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_item, null);
        return new MyViewHolder(inflate);

    }

    @Override
    public void onBindViewHolder(MyViewHolder viewHolder, int position) {

        // Binding is skipped for a null or empty list, where getCount also reports zero.
        if(ads != null && ads.size() > 0){
            PopupResponse.ImageModel imageModel = ads.get(position);
            // A null model or a null or empty URL loads nothing, so the view keeps its current content.
            if(imageModel != null && imageModel.getImage() != null && imageModel.getImage().length()> 0){
                Glide.with(context)
                        .load(imageModel.getImage())
                        .into(viewHolder.sliderImgView);
            }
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

        /**
         * Both image views are looked up once per holder, so binds do not repeat findViewById.
         * Only sliderImgView is written to by this adapter.
         */
        ImageView sliderImgView,adItemPlaceholderImgView;

        public MyViewHolder(View itemView) {
            super(itemView);
            sliderImgView = itemView.findViewById(R.id.imgview_slider_item);
            adItemPlaceholderImgView = itemView.findViewById(R.id.imgview_ad_item_placeholder);

        }

    }
}
