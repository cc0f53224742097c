/*
 * Binds the cell_region layout, a LinearLayout root with one bold text view, to typed fields. The
 * root is exposed twice, as getRoot and as layoutRoot, both referring to the same object. inflate
 * builds the tree and bind finds the text child or throws.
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
import com.velleren.poolbhr.ui.custom.BoldTextView;

public final class CellRegionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same LinearLayout as rootView, since bind passes the one cast root for both.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final BoldTextView txtviewItem;

  private CellRegionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutRoot,
      @NonNull BoldTextView txtviewItem) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.txtviewItem = txtviewItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellRegionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    LinearLayout layoutRoot = (LinearLayout) rootView;

    // id is assigned inside the block so that after a break it names the view that was not found.
    int id;
    missingId: {
      // The lookup searches below the root; the root itself is already captured in layoutRoot
      // before this block.
      id = R.id.txtview_item;
      BoldTextView txtviewItem = ViewBindings.findChildViewById(rootView, id);
      if (txtviewItem == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object as layoutRoot, so the two fields
      // compare equal by reference.
      return new CellRegionBinding((LinearLayout) rootView, layoutRoot, txtviewItem);
    }
    // Only reached when txtview_item is missing; the resource name is used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
