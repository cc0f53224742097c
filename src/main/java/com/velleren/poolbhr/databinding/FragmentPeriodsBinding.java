/*
 * Gives typed access to the periods screen, whose root is a NestedScrollView rather than a
 * LinearLayout. bind finds the close button, the calendar and the evening, full-day and morning
 * check boxes in that order, and builds the binding only when all five exist; otherwise it throws,
 * naming the first absent id. The three check boxes are independent fields, so any rule tying full
 * day to morning and evening is kept by the caller, not here.
 */
package com.velleren.poolbhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.velleren.poolbhr.R;
import com.velleren.poolbhr.ui.custom.ButtonWithFont;
import com.velleren.poolbhr.ui.custom.CustomCheckBox;

/**
 * Binds R.layout.fragment_periods: the owner's calendar, the three period boxes and the close
 * button.
 */
public final class FragmentPeriodsBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView so getRoot returns the scrolling container without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ButtonWithFont btnPeriods;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final CustomCheckBox evening;

  @NonNull
  public final CustomCheckBox fullDay;

  @NonNull
  public final CustomCheckBox morning;

  private FragmentPeriodsBinding(@NonNull NestedScrollView rootView,
      @NonNull ButtonWithFont btnPeriods, @NonNull MaterialCalendarView calendarView,
      @NonNull CustomCheckBox evening, @NonNull CustomCheckBox fullDay,
      @NonNull CustomCheckBox morning) {
    this.rootView = rootView;
    this.btnPeriods = btnPeriods;
    this.calendarView = calendarView;
    this.evening = evening;
    this.fullDay = fullDay;
    this.morning = morning;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPeriodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPeriodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching keeps the returned view the NestedScrollView
    // that bind casts; the addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_periods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPeriodsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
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

      // Lookup order is btn_periods, calendarView, evening, full_day, morning; with both evening
      // and morning missing, only evening is reported because it is checked first.
      id = R.id.evening;
      CustomCheckBox evening = ViewBindings.findChildViewById(rootView, id);
      if (evening == null) {
        break missingId;
      }

      id = R.id.full_day;
      CustomCheckBox fullDay = ViewBindings.findChildViewById(rootView, id);
      if (fullDay == null) {
        break missingId;
      }

      id = R.id.morning;
      CustomCheckBox morning = ViewBindings.findChildViewById(rootView, id);
      if (morning == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView and throws ClassCastException
      // otherwise.
      return new FragmentPeriodsBinding((NestedScrollView) rootView, btnPeriods, calendarView,
          evening, fullDay, morning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
