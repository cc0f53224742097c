/*
 * Binds the cell_reservation layout, whose root is a CardView, to a details button and three text
 * views for title, date and time. inflate creates the tree without attaching it, then attaches it
 * to the parent only if asked, and hands the root to bind. bind finds the four children in a fixed
 * order, stopping at the first missing one and throwing with its resource name. The resulting
 * instance keeps only these final references.
 */
package com.velleren.poolbhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.poolbhr.R;
import com.velleren.poolbhr.ui.custom.BoldTextView;
import com.velleren.poolbhr.ui.custom.ButtonWithFont;
import com.velleren.poolbhr.ui.custom.TextViewWithFont;

/**
 * Every field is final and set once, so an instance reflects exactly the tree bind was given.
 */
public final class CellReservationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ButtonWithFont btnDetails;

  @NonNull
  public final TextViewWithFont txtDate;

  @NonNull
  public final TextViewWithFont txtTime;

  @NonNull
  public final BoldTextView txtTitle;

  /**
   * Only bind constructs this, once all four views are found, so none of the fields is ever null.
   */
  private CellReservationBinding(@NonNull CardView rootView, @NonNull ButtonWithFont btnDetails,
      @NonNull TextViewWithFont txtDate, @NonNull TextViewWithFont txtTime,
      @NonNull BoldTextView txtTitle) {
    this.rootView = rootView;
    this.btnDetails = btnDetails;
    this.txtDate = txtDate;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the card itself rather than the parent; the parent,
    // if any, only supplies layout params.
    View root = inflater.inflate(R.layout.cell_reservation, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellReservationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run button, date, time, title; if for example txt_date is absent, id holds
      // R.id.txt_date after the break and txt_time and txt_title are never checked.
      id = R.id.btn_details;
      ButtonWithFont btnDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnDetails == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextViewWithFont txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextViewWithFont txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_title;
      BoldTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a CardView.
      return new CellReservationBinding((CardView) rootView, btnDetails, txtDate, txtTime, txtTitle);
    }
    // Reached only after a break; the id that failed is turned into its resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
