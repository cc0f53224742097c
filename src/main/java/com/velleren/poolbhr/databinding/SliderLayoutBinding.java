/*
 * Holds typed references to the three children of slider_layout, a PhotoView, a BoldTextView and a
 * VideoView, under a RelativeLayout root. bind finds them by id in that order and throws a
 * NullPointerException naming the first one it cannot find. The inflate overloads inflate the
 * layout and then call bind.
 */
package com.velleren.poolbhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.poolbhr.R;
import com.velleren.poolbhr.ui.custom.BoldTextView;
import com.github.chrisbanes.photoview.PhotoView;

/**
 * The type Slider layout binding.
 */
public final class SliderLayoutBinding implements ViewBinding{
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final PhotoView image;
    @NonNull
    public final BoldTextView txtCount;
    @NonNull
    public final VideoView video;

    /**
     * Only bind calls this, after each lookup has returned non-null.
     */
    private SliderLayoutBinding(@NonNull RelativeLayout rootView, @NonNull PhotoView image,
                                @NonNull BoldTextView txtCount, @NonNull VideoView video) {
        this.rootView = rootView;
        this.image = image;
        this.txtCount = txtCount;
        this.video = video;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SliderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SliderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Passing parent with attachToRoot false lets the root take layout params from parent,
        // while inflate still returns the root itself for bind.
        View root = inflater.inflate(R.layout.slider_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SliderLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.image;
            // PhotoView comes from the PhotoView library. Like the other fields it is required, so
            // a layout without this id cannot be bound.
            PhotoView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.txt_count;
            BoldTextView txtCount = ViewBindings.findChildViewById(rootView, id);
            if (txtCount == null) {
                break missingId;
            }
            id = R.id.video;
            VideoView video = ViewBindings.findChildViewById(rootView, id);
            if (video == null) {
                break missingId;
            }
            return new SliderLayoutBinding((RelativeLayout) rootView, image, txtCount, video);
        }
        // With image present but txt_count missing, id still holds R.id.txt_count and the message
        // names "com.velleren.poolbhr:id/txt_count".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
