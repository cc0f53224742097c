/*
 * Wraps the inflated arrange cell so code reaches its radio button through a typed field rather
 * than a lookup by id. Callers either inflate the layout with one of the two inflate methods, both
 * of which end in bind, or pass an already-inflated root straight to bind. bind checks the
 * required view before any instance exists, so a built binding never holds a null field.
 */
package com.velleren.poolbhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.poolbhr.R;
import com.velleren.poolbhr.ui.custom.RadioButtonWithFont;

/**
 * Binds R.layout.cell_arrange, one sort type of the arrange list.
 */
public final class CellArrangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButtonWithFont txtviewItemTitle;

  private CellArrangeBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButtonWithFont txtviewItemTitle) {
    this.rootView = rootView;
    this.txtviewItemTitle = txtviewItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellArrangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellArrangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets parent supply the root's layout params, while inflate
    // still returns the cell's own root, which bind needs.
    View root = inflater.inflate(R.layout.cell_arrange, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellArrangeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.txtview_item_title;
      RadioButtonWithFont txtviewItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtviewItemTitle == null) {
        break missingId;
      }

      return new CellArrangeBinding((LinearLayout) rootView, txtviewItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
