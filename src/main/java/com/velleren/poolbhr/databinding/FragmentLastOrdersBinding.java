/*
 * Holds typed references to the views of the fragment_last_orders layout: a RelativeLayout root
 * with an EditTextWithFont, two LinearLayouts and a RecyclerView. Both inflate overloads build the
 * view tree and pass it to bind. bind looks up each child by id, stops and throws at the first one
 * not found, and otherwise hands all references to the private constructor.
 */
package com.velleren.poolbhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.poolbhr.R;
import com.velleren.poolbhr.ui.custom.EditTextWithFont;

/**
 * Encapsulates references to views with ids. The binding class routes
 * the view references to public final fields.
 */
@SuppressWarnings("unchecked")
public final class FragmentLastOrdersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditTextWithFont edit;

  @NonNull
  public final LinearLayout emptyRedLayout;

  @NonNull
  public final LinearLayout fullLayout;

  @NonNull
  public final RecyclerView ordersRecycler;

  /**
   * Private, so bind is the only way to create an instance, and bind passes each argument only
   * after its null check; every field is therefore non-null.
   */
  private FragmentLastOrdersBinding(@NonNull RelativeLayout rootView, @NonNull EditTextWithFont edit,
      @NonNull LinearLayout emptyRedLayout, @NonNull LinearLayout fullLayout,
      @NonNull RecyclerView ordersRecycler) {
    this.rootView = rootView;
    this.edit = edit;
    this.emptyRedLayout = emptyRedLayout;
    this.fullLayout = fullLayout;
    this.ordersRecycler = ordersRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLastOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLastOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root, but attachToRoot is false, so the root
    // is attached only by the addView below. When attachToParent is true the parent must not be
    // null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_last_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLastOrdersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Example: if empty_red_layout is absent, id holds R.id.empty_red_layout at the break, so the
    // message names that id, and full_layout and orders_recycler are never looked up.
    missingId: {
      id = R.id.edit;
      EditTextWithFont edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.empty_red_layout;
      LinearLayout emptyRedLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyRedLayout == null) {
        break missingId;
      }

      id = R.id.full_layout;
      LinearLayout fullLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullLayout == null) {
        break missingId;
      }

      id = R.id.orders_recycler;
      RecyclerView ordersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (ordersRecycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new FragmentLastOrdersBinding((RelativeLayout) rootView, edit, emptyRedLayout,
          fullLayout, ordersRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
