/*
 * Gives typed access to the filter feature-group cell: its root, arrow, item image, inner
 * layout_root, nested sub-list and title. The five ids are checked in field order, arrow first and
 * title last, and the first null lookup ends the search, so the error always names exactly one id.
 * The nested RecyclerView is handed out as found, and this class sets no adapter or layout manager
 * on it.
 */
package com.velleren.poolbhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.poolbhr.R;
import com.velleren.poolbhr.ui.custom.BoldTextView;

/**
 * Binds R.layout.cell_service, one feature group of the filter with its folding sub-list.
 */
public final class CellServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView imgviewItem;

  /**
   * layoutRoot is the view with id layout_root found inside the cell, a separate field from
   * rootView, which getRoot returns; both are LinearLayouts, so mixing them up still compiles.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RecyclerView subServicesRecycler;

  @NonNull
  public final BoldTextView txtviewItemTitle;

  private CellServiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView imgviewItem, @NonNull LinearLayout layoutRoot,
      @NonNull RecyclerView subServicesRecycler, @NonNull BoldTextView txtviewItemTitle) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.imgviewItem = imgviewItem;
    this.layoutRoot = layoutRoot;
    this.subServicesRecycler = subServicesRecycler;
    this.txtviewItemTitle = txtviewItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the return value the cell root that bind
    // casts to LinearLayout; attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.cell_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellServiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.imgview_item;
      ImageView imgviewItem = ViewBindings.findChildViewById(rootView, id);
      if (imgviewItem == null) {
        break missingId;
      }

      id = R.id.layout_root;
      LinearLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.sub_services_recycler;
      RecyclerView subServicesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (subServicesRecycler == null) {
        break missingId;
      }

      id = R.id.txtview_item_title;
      BoldTextView txtviewItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtviewItemTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new CellServiceBinding((LinearLayout) rootView, arrow, imgviewItem, layoutRoot,
          subServicesRecycler, txtviewItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
