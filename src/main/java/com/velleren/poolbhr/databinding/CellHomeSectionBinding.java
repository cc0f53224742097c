/*
 * Gives typed access to the home section cell's card root, its image and its bold title. bind
 * looks up the image first and the title second and stops at the first one missing, so if both are
 * missing only the image id is named in the NullPointerException. The one-argument inflate
 * delegates to the three-argument one, which inflates the layout and then calls bind.
 */
package com.velleren.poolbhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.poolbhr.R;
import com.velleren.poolbhr.ui.custom.BoldTextView;

/**
 * Binds R.layout.cell_home_section, one section cell of the home list.
 */
public final class CellHomeSectionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final BoldTextView txtviewtitle;

  private CellHomeSectionBinding(@NonNull CardView rootView, @NonNull ImageView imageView,
      @NonNull BoldTextView txtviewtitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.txtviewtitle = txtviewtitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellHomeSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellHomeSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_home_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellHomeSectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.txtviewtitle;
      BoldTextView txtviewtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtviewtitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; any other root type throws
      // ClassCastException here rather than a missing-view error.
      return new CellHomeSectionBinding((CardView) rootView, imageView, txtviewtitle);
    }
    // getResourceName gives the full resource name of the missing id, for example ending in
    // id/txtviewtitle when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
