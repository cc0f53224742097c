/*
 * Connects the activity_grid layout to typed fields: inflate builds the view tree and hands its
 * root to bind, which looks up the back image and the image RecyclerView by id and returns one
 * immutable holder. bind can also be called on its own for a tree inflated elsewhere. A missing
 * view stops binding with an exception that names that view's resource, so a returned binding
 * never holds a null field.
 */
package com.velleren.poolbhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.poolbhr.R;

public final class ActivityGridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView loginBack;

  @NonNull
  public final RecyclerView recyclerImages;

  private ActivityGridBinding(@NonNull RelativeLayout rootView, @NonNull ImageView loginBack,
      @NonNull RecyclerView recyclerImages) {
    this.rootView = rootView;
    this.loginBack = loginBack;
    this.recyclerImages = recyclerImages;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the layout take the parent's layout params
    // while still getting back the layout root rather than the parent. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGridBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.login_back;
      ImageView loginBack = ViewBindings.findChildViewById(rootView, id);
      if (loginBack == null) {
        break missingId;
      }

      id = R.id.recycler_images;
      RecyclerView recyclerImages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerImages == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a tree whose root is another view type fails here
      // with ClassCastException.
      return new ActivityGridBinding((RelativeLayout) rootView, loginBack, recyclerImages);
    }
    // For example, a missing login_back view gives "Missing required view with ID:
    // com.velleren.poolbhr:id/login_back".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
