/*
 * Shows the images passed in the "images" intent extra as a two-column grid. The activity acts as
 * the grid's GridListener. When a cell is tapped, onGridClicked opens GalleryActivity with the
 * list and the tapped index under the "images" and "position" keys that GalleryActivity reads. The
 * back arrow finishes the screen and is rotated 180 degrees when the stored language is "en".
 */
package com.velleren.poolbhr.ui.activity.grid_images;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import com.velleren.poolbhr.databinding.ActivityGridBinding;
import com.velleren.poolbhr.local.SharedPrefsHelper;
import com.velleren.poolbhr.network.models.EntityImage;
import com.velleren.poolbhr.ui.activity.base.BaseActivity;
import com.velleren.poolbhr.ui.activity.gallery.GalleryActivity;
import com.velleren.poolbhr.ui.adapters.ImagesGridAdapter;
import com.velleren.poolbhr.ui.adapters.listeners.GridListener;

import java.util.ArrayList;

public class GridImagesActivity extends BaseActivity implements GridListener {
    ActivityGridBinding binding;
    ArrayList<EntityImage> images;

    @Override
    protected void initUI() {
        binding = ActivityGridBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String language = SharedPrefsHelper.getInstance().getLanguage(GridImagesActivity.this);
        if (language.equals("en")){
            binding.loginBack.setRotation(180);
        }
        binding.loginBack.setOnClickListener(v -> finish());
        // Unchecked cast: the extra must be an ArrayList of EntityImage.
        images=(ArrayList<EntityImage>) getIntent().getSerializableExtra("images");

        // A null or empty list leaves the RecyclerView without an adapter or layout manager, so
        // nothing is drawn.
        if (images != null && images.size() > 0) {
            // The activity is passed in both trailing arguments; it is the GridListener whose
            // onGridClicked receives taps.
            ImagesGridAdapter sliderAdapter =new ImagesGridAdapter(images,this,this);
            binding.recyclerImages.setLayoutManager(new GridLayoutManager(this,2));
            binding.recyclerImages.setAdapter(sliderAdapter);
        }
    }

    /**
     * The extra keys must match the ones GalleryActivity reads; the position defaults to 0 there
     * if missing.
     */
    @Override
    public void onGridClicked(int position,ArrayList<EntityImage> images) {
        Intent intent = new Intent(this, GalleryActivity.class);
        intent.putExtra("images", images);
        intent.putExtra("position", position);

        startActivity(intent);
    }
}
