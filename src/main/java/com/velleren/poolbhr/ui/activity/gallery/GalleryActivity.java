/*
 * Shows the images passed in the starting intent as a swipeable slider that opens on a chosen page
 * and does not auto-advance. The list and the starting index arrive as the "images" and "position"
 * extras, which GridImagesActivity sets when a grid cell is tapped. The back control closes the
 * screen, and its arrow is flipped for English.
 */
package com.velleren.poolbhr.ui.activity.gallery;

import com.velleren.poolbhr.databinding.ActivityGalleryBinding;
import com.velleren.poolbhr.local.SharedPrefsHelper;
import com.velleren.poolbhr.network.models.EntityImage;
import com.velleren.poolbhr.ui.activity.base.BaseActivity;
import com.velleren.poolbhr.ui.adapters.PhotoVideoSliderAdapter;

import java.util.ArrayList;

public class GalleryActivity extends BaseActivity {
    ActivityGalleryBinding binding;
    ArrayList<EntityImage> images;
    int position;

    @Override
    protected void initUI() {
        binding = ActivityGalleryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String language = SharedPrefsHelper.getInstance().getLanguage(GalleryActivity.this);
        if (language.equals("en")){
            binding.loginBack.setRotation(180);
        }
        binding.loginBack.setOnClickListener(v -> finish());
        // Unchecked cast: the "images" extra must hold an ArrayList of EntityImage, or the cast
        // fails here.
        images=(ArrayList<EntityImage>) getIntent().getSerializableExtra("images");
         // Without a "position" extra the slider starts on the first image.
         position =getIntent().getIntExtra("position",0);

        // With a null or empty list no adapter is set, so the screen shows only the back control.
        if (images != null && images.size() > 0) {
            PhotoVideoSliderAdapter sliderAdapter =new PhotoVideoSliderAdapter(GalleryActivity.this,images);
            binding.slider.setSliderAdapter(sliderAdapter);
            binding.slider.setCurrentPagePosition(position);
            binding.slider.setAutoCycle(false);
            binding.slider.setAutoCycleDirection(0);
        }
    }

}
