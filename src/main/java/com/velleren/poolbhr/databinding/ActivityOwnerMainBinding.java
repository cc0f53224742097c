/*
 * Binds the activity_owner_main layout with the same fields and the same lookup order as
 * ActivityMainBinding; only the inflated layout differs. bind resolves the bar, the navigation bar
 * and the container by id, reuses the root as drawerLayout, and wraps the included toolbar in a
 * LayoutToolbar2Binding. The first view not found aborts binding with an exception that names it.
 */
package com.velleren.poolbhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.poolbhr.R;
import com.ismaeldivita.chipnavigation.ChipNavigationBar;

public final class ActivityOwnerMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bar;

  @NonNull
  public final ChipNavigationBar chipNavigation;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout drawerLayout;

  @NonNull
  public final LayoutToolbar2Binding toolbar;

  private ActivityOwnerMainBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bar,
      @NonNull ChipNavigationBar chipNavigation, @NonNull RelativeLayout container,
      @NonNull LinearLayout drawerLayout, @NonNull LayoutToolbar2Binding toolbar) {
    this.rootView = rootView;
    this.bar = bar;
    this.chipNavigation = chipNavigation;
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOwnerMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOwnerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params on the root and
    // returns the root rather than the parent. addView then attaches it only on request, and that
    // case requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_owner_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOwnerMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bar;
      RelativeLayout bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.chipNavigation;
      ChipNavigationBar chipNavigation = ViewBindings.findChildViewById(rootView, id);
      if (chipNavigation == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root doubles as drawerLayout, so this cast also checks that the root is a LinearLayout
      // before the toolbar lookup runs.
      LinearLayout drawerLayout = (LinearLayout) rootView;

      id = R.id.toolbar;
      // Only the include's root is checked here; the views inside it are left to
      // LayoutToolbar2Binding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbar2Binding binding_toolbar = LayoutToolbar2Binding.bind(toolbar);

      // This cast repeats the earlier one on the same object, so it cannot fail once drawerLayout
      // has been assigned.
      return new ActivityOwnerMainBinding((LinearLayout) rootView, bar, chipNavigation, container,
          drawerLayout, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
