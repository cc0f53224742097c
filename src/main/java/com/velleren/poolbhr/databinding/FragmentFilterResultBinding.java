/*
 * Inflates or wraps the fragment_filter_result layout, a RelativeLayout root with a BoldTextView
 * and a RecyclerView. bind looks up the text view and then the recycler. It creates the binding
 * through the private constructor only when both exist; the first absent one is named in a thrown
 * NullPointerException.
 */
package com.velleren.poolbhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.poolbhr.R;
import com.velleren.poolbhr.ui.custom.BoldTextView;

public final class FragmentFilterResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BoldTextView message;

  @NonNull
  public final RecyclerView offersRecycler;

  private FragmentFilterResultBinding(@NonNull RelativeLayout rootView,
      @NonNull BoldTextView message, @NonNull RecyclerView offersRecycler) {
    this.rootView = rootView;
    this.message = message;
    this.offersRecycler = offersRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: no attachment is made.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_filter_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterResultBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.message;
      BoldTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // If message was missing, this lookup never runs, so the error names message even when
      // offers_recycler is also absent.
      id = R.id.offers_recycler;
      RecyclerView offersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (offersRecycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentFilterResultBinding((RelativeLayout) rootView, message, offersRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
