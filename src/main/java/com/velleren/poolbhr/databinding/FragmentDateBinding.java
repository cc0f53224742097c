/*
 * Inflates or wraps the fragment_date layout and holds typed references to its approve button,
 * calendar view and three radio buttons, with a NestedScrollView as root. Both inflate overloads
 * end in bind, which looks each child up by ID in a fixed order and only then calls the private
 * constructor. A binding therefore exists only when all five children were found. A missing child
 * stops bind with a NullPointerException naming that ID's resource name. Callers read the public
 * final fields and getRoot after creation; nothing in this class reassigns them.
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

import com.velleren.poolbhr.R;
import com.velleren.poolbhr.ui.custom.ButtonWithFont;
import com.velleren.poolbhr.ui.custom.RadioButtonWithFont;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class FragmentDateBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; bind's cast requires the layout's root to be a
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ButtonWithFont btnApprove;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final RadioButtonWithFont evening;

  @NonNull
  public final RadioButtonWithFont fullDay;

  @NonNull
  public final RadioButtonWithFont morning;

  private FragmentDateBinding(@NonNull NestedScrollView rootView,
      @NonNull ButtonWithFont btnApprove, @NonNull MaterialCalendarView calendarView,
      @NonNull RadioButtonWithFont evening, @NonNull RadioButtonWithFont fullDay,
      @NonNull RadioButtonWithFont morning) {
    this.rootView = rootView;
    this.btnApprove = btnApprove;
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
  public static FragmentDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is left detached and takes no layout params from
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attach set to false, so parent only supplies layout params;
    // attaching is done by addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDateBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_approve;
      ButtonWithFont btnApprove = ViewBindings.findChildViewById(rootView, id);
      if (btnApprove == null) {
        break missingId;
      }

      id = R.id.calendarView;
      MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.evening;
      RadioButtonWithFont evening = ViewBindings.findChildViewById(rootView, id);
      if (evening == null) {
        break missingId;
      }

      id = R.id.full_day;
      RadioButtonWithFont fullDay = ViewBindings.findChildViewById(rootView, id);
      if (fullDay == null) {
        break missingId;
      }

      id = R.id.morning;
      RadioButtonWithFont morning = ViewBindings.findChildViewById(rootView, id);
      if (morning == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast throws ClassCastException if the
      // root is not a NestedScrollView.
      return new FragmentDateBinding((NestedScrollView) rootView, btnApprove, calendarView,
          evening, fullDay, morning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
