/*
 * Inflates or wraps the fragment_details layout, rooted at a LinearLayout, and exposes typed
 * references to five buttons, two image views, an inner LinearLayout and a SliderView from the
 * autoimageslider library. The two inflate overloads funnel into bind, which resolves the nine
 * children one ID at a time in declaration order. It builds the binding through the private
 * constructor only after all nine are found. If a lookup returns null, bind stops there and throws
 * a NullPointerException carrying that child's resource name, so later children are not checked.
 * The fields are public final and assigned once.
 */
package com.velleren.poolbhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.poolbhr.R;
import com.velleren.poolbhr.ui.custom.ButtonWithFont;
import com.smarteist.autoimageslider.SliderView;

public final class FragmentDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonWithFont btnCall;

  @NonNull
  public final ButtonWithFont btnMap;

  @NonNull
  public final ButtonWithFont btnReviews;

  @NonNull
  public final ButtonWithFont btnSpec;

  @NonNull
  public final ButtonWithFont btnWhatsapp;

  @NonNull
  public final ImageView imgFav;

  @NonNull
  public final ImageView imgShare;

  /**
   * A child found by its own ID, separate from rootView even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final SliderView slider;

  /**
   * Private, so bind is the only way to create a binding, and every argument has passed its null
   * check there.
   */
  private FragmentDetailsBinding(@NonNull LinearLayout rootView, @NonNull ButtonWithFont btnCall,
      @NonNull ButtonWithFont btnMap, @NonNull ButtonWithFont btnReviews,
      @NonNull ButtonWithFont btnSpec, @NonNull ButtonWithFont btnWhatsapp,
      @NonNull ImageView imgFav, @NonNull ImageView imgShare, @NonNull LinearLayout layout,
      @NonNull SliderView slider) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnMap = btnMap;
    this.btnReviews = btnReviews;
    this.btnSpec = btnSpec;
    this.btnWhatsapp = btnWhatsapp;
    this.imgFav = imgFav;
    this.imgShare = imgShare;
    this.layout = layout;
    this.slider = slider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the addView branch in the other overload is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater, so the view is fully
    // inflated before it joins parent.
    View root = inflater.inflate(R.layout.fragment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Lookup order only affects the error: with both btn_call and slider absent, id still holds
      // R.id.btn_call when the block is left, so the message names btn_call.
      id = R.id.btn_call;
      ButtonWithFont btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_map;
      ButtonWithFont btnMap = ViewBindings.findChildViewById(rootView, id);
      if (btnMap == null) {
        break missingId;
      }

      id = R.id.btn_reviews;
      ButtonWithFont btnReviews = ViewBindings.findChildViewById(rootView, id);
      if (btnReviews == null) {
        break missingId;
      }

      id = R.id.btn_spec;
      ButtonWithFont btnSpec = ViewBindings.findChildViewById(rootView, id);
      if (btnSpec == null) {
        break missingId;
      }

      id = R.id.btn_whatsapp;
      ButtonWithFont btnWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsapp == null) {
        break missingId;
      }

      id = R.id.img_fav;
      ImageView imgFav = ViewBindings.findChildViewById(rootView, id);
      if (imgFav == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.slider;
      SliderView slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast throws ClassCastException if the inflated root is not a
      // LinearLayout.
      return new FragmentDetailsBinding((LinearLayout) rootView, btnCall, btnMap, btnReviews,
          btnSpec, btnWhatsapp, imgFav, imgShare, layout, slider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
