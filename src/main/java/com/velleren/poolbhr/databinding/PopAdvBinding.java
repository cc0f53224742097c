/*
 * Binds the pop_adv layout, a RelativeLayout root holding a close ImageView and a SliderView, into
 * typed fields. Both inflate overloads end in bind, which checks close, then casts the root for
 * out, then checks slider. It throws a NullPointerException naming the first missing id.
 */
package com.velleren.poolbhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.poolbhr.R;
import com.smarteist.autoimageslider.SliderView;

/**
 * The type Pop adv binding.
 */
public final class PopAdvBinding implements ViewBinding{
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView close;
    /**
     * Holds the root itself, the same object that getRoot returns, rather than a looked-up child.
     */
    @NonNull
    public final RelativeLayout out;
    @NonNull
    public final SliderView slider;

    private PopAdvBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
                          @NonNull RelativeLayout out, @NonNull SliderView slider) {
        this.rootView = rootView;
        this.close = close;
        this.out = out;
        this.slider = slider;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopAdvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopAdvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                        boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is done by the next line when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.pop_adv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopAdvBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            RelativeLayout out = (RelativeLayout) rootView;

            id = R.id.slider;
            SliderView slider = ViewBindings.findChildViewById(rootView, id);
            if (slider == null) {
                break missingId;
            }
            return new PopAdvBinding((RelativeLayout) rootView, close, out, slider);
        }
        // Only a failed lookup gets here, so id is close or slider; a missing slider, for example,
        // reads "Missing required view with ID: com.velleren.poolbhr:id/slider".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
