/*
 * Lays out an entity's images and videos as grid cells, each showing a picture. An image entry
 * loads its URL directly, and a video entry shows one frame decoded from its address. The type
 * string, exactly "image" or "video", picks the branch. Any other type, or a null one, leaves the
 * cell's views as they were. A tap passes the cell's position and the whole list to the listener,
 * so the receiver can open the full set at the tapped item.
 */
package com.velleren.poolbhr.ui.adapters;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velleren.poolbhr.databinding.GridLayoutBinding;
import com.velleren.poolbhr.network.models.EntityImage;
import com.velleren.poolbhr.ui.adapters.listeners.GridListener;

import java.util.ArrayList;

public class ImagesGridAdapter extends RecyclerView.Adapter<ImagesGridAdapter.MyViewHolder> {
    ArrayList<EntityImage> images;
    Context context;
    GridListener itemListener;

    public ImagesGridAdapter(ArrayList<EntityImage> images, Context context, GridListener itemListener) {
        this.images = images;
        this.context = context;
        this.itemListener = itemListener;
    }

    @NonNull
    @Override
    public ImagesGridAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        GridLayoutBinding gridLayoutBinding = GridLayoutBinding.inflate(LayoutInflater.from(context), parent, false);
        return new MyViewHolder(gridLayoutBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ImagesGridAdapter.MyViewHolder holder, int position) {
        if (images != null && images.size() > 0) {
            // Matching goes through equals, so it is case-sensitive: "Image" falls into neither
            // branch.
            if(images.get(position).getType() != null &&images.get(position).getType().equals("image")){

                // Both branches show the image view and hide the video view, so this adapter never
                // makes the video view visible.
                holder.gridLayoutBinding.image.setVisibility(View.VISIBLE);
                holder.gridLayoutBinding.video.setVisibility(View.GONE);

                String image = images.get(position).getImage();
                if (image != null && image.length() > 0) {
                    Glide.with(context)
                            .load(image)
                            .into(holder.gridLayoutBinding.image);
                }
            }else if(images.get(position).getType() != null && images.get(position).getType().equals("video")){
                Log.d("dataaaa", images.get(position).getType());

                // The frame time grows with position, and Glide reads it in microseconds. Position
                // 3 asks for the frame at 3000 µs, which is 3 ms into the clip.
                RequestOptions requestOptions = new RequestOptions()
                        .frame(1000 * position);
                // For video entries the address is read from the image field and parsed as a Uri,
                // so Glide decodes a frame from it. An entry without an address loads nothing.
                if (images.get(position).getImage() != null) {
                    Glide.with(context)
                            .load(Uri.parse(images.get(position).getImage()))
                            .apply(requestOptions)
                            .into(holder.gridLayoutBinding.image);
                }
                holder.gridLayoutBinding.image.setVisibility(View.VISIBLE);
                holder.gridLayoutBinding.video.setVisibility(View.GONE);

            }
        }
        // The position is captured when the cell binds. The listener gets that index along with
        // the same list reference the adapter holds.
        holder.gridLayoutBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.onGridClicked(position,images);

                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // images must be non-null here, because size() is called on it directly.
        return images.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private GridLayoutBinding gridLayoutBinding;

        public MyViewHolder(GridLayoutBinding gridLayoutBinding) {
            super(gridLayoutBinding.getRoot());
            this.gridLayoutBinding = gridLayoutBinding;
        }

    }

}
