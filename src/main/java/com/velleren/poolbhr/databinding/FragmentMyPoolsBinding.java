/*
 * Binds the fragment_my_pools layout to ten typed views under a NestedScrollView root: five
 * ButtonWithFont buttons, a MaterialCalendarView, a TextViewWithFont, a RecyclerView and two
 * RelativeLayouts. Inflation goes through the three-argument inflate, which always calls bind on
 * the new tree; bind can also be called on its own with an existing view. bind checks the ids in a
 * fixed order and either returns a fully populated binding or throws on the first missing one, so
 * no instance ever holds a null field.
 */
package com.velleren.poolbhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.poolbhr.R;
import com.velleren.poolbhr.ui.custom.ButtonWithFont;
import com.velleren.poolbhr.ui.custom.TextViewWithFont;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

/**
 * Encapsulates references to views with ids. The binding class routes
 * the view references to public final fields.
 */
@SuppressWarnings("unchecked")
public final class FragmentMyPoolsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ButtonWithFont btnAddReservation;

  @NonNull
  public final ButtonWithFont btnChangePrice;

  @NonNull
  public final ButtonWithFont btnClosePeriod;

  @NonNull
  public final ButtonWithFont btnOpenPeriod;

  @NonNull
  public final ButtonWithFont btnPeriods;

  /**
   * The calendar type comes from an external library; bind checks only that the view is present
   * and of this type, and nothing here configures it.
   */
  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final TextViewWithFont region;

  @NonNull
  public final RecyclerView regionRecycler;

  /**
   * The field's type is RelativeLayout, so callers work with it as a layout container.
   */
  @NonNull
  public final RelativeLayout regionSpinner;

  @NonNull
  public final RelativeLayout relRegion;

  /**
   * Takes the views in the same order bind resolves them; only bind calls it, after each argument
   * has passed its null check.
   */
  private FragmentMyPoolsBinding(@NonNull NestedScrollView rootView,
      @NonNull ButtonWithFont btnAddReservation, @NonNull ButtonWithFont btnChangePrice,
      @NonNull ButtonWithFont btnClosePeriod, @NonNull ButtonWithFont btnOpenPeriod,
      @NonNull ButtonWithFont btnPeriods, @NonNull MaterialCalendarView calendarView,
      @NonNull TextViewWithFont region, @NonNull RecyclerView regionRecycler,
      @NonNull RelativeLayout regionSpinner, @NonNull RelativeLayout relRegion) {
    this.rootView = rootView;
    this.btnAddReservation = btnAddReservation;
    this.btnChangePrice = btnChangePrice;
    this.btnClosePeriod = btnClosePeriod;
    this.btnOpenPeriod = btnOpenPeriod;
    this.btnPeriods = btnPeriods;
    this.calendarView = calendarView;
    this.region = region;
    this.regionRecycler = regionRecycler;
    this.regionSpinner = regionSpinner;
    this.relRegion = relRegion;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyPoolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPoolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout parameters for the root. The root joins the parent only
    // through the addView below when attachToParent is true, and that path needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_my_pools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPoolsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding that lookup's value. Control can't fall off the end of the block, because the block
    // ends in a return.
    missingId: {
      id = R.id.btn_add_reservation;
      ButtonWithFont btnAddReservation = ViewBindings.findChildViewById(rootView, id);
      if (btnAddReservation == null) {
        break missingId;
      }

      id = R.id.btn_change_price;
      ButtonWithFont btnChangePrice = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePrice == null) {
        break missingId;
      }

      id = R.id.btn_close_period;
      ButtonWithFont btnClosePeriod = ViewBindings.findChildViewById(rootView, id);
      if (btnClosePeriod == null) {
        break missingId;
      }

      id = R.id.btn_open_period;
      ButtonWithFont btnOpenPeriod = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenPeriod == null) {
        break missingId;
      }

      id = R.id.btn_periods;
      ButtonWithFont btnPeriods = ViewBindings.findChildViewById(rootView, id);
      if (btnPeriods == null) {
        break missingId;
      }

      id = R.id.calendarView;
      MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.region;
      TextViewWithFont region = ViewBindings.findChildViewById(rootView, id);
      if (region == null) {
        break missingId;
      }

      id = R.id.region_recycler;
      RecyclerView regionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (regionRecycler == null) {
        break missingId;
      }

      id = R.id.region_spinner;
      RelativeLayout regionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (regionSpinner == null) {
        break missingId;
      }

      // Checked last: if only rel_region is missing, all nine earlier lookups succeed before the
      // break, and the message names rel_region.
      id = R.id.rel_region;
      RelativeLayout relRegion = ViewBindings.findChildViewById(rootView, id);
      if (relRegion == null) {
        break missingId;
      }

      return new FragmentMyPoolsBinding((NestedScrollView) rootView, btnAddReservation,
          btnChangePrice, btnClosePeriod, btnOpenPeriod, btnPeriods, calendarView, region,
          regionRecycler, regionSpinner, relRegion);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry, so the
    // message shows the id readably rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
