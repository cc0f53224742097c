/*
 * Binds the fragment_notification layout, rooted in a RelativeLayout, to an ImageView, a
 * SwipeRefreshLayout, a BoldTextView and a RecyclerView. The inflate overloads build the tree and
 * call bind, which resolves the four ids one after another. bind throws a NullPointerException
 * naming the first id that is absent, and otherwise passes all four views to the private
 * constructor.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.poolbhr.R;
import com.velleren.poolbhr.ui.custom.BoldTextView;

/**
 * Encapsulates references to views with ids. The binding class routes
 * the view references to public final fields.
 */
@SuppressWarnings("unchecked")
public final class FragmentNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final SwipeRefreshLayout layoutSwiperefresh;

  @NonNull
  public final BoldTextView message;

  @NonNull
  public final RecyclerView recyclerNotifications;

  /**
   * Private, so every instance comes from bind and holds four non-null views plus the root.
   */
  private FragmentNotificationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull SwipeRefreshLayout layoutSwiperefresh, @NonNull BoldTextView message,
      @NonNull RecyclerView recyclerNotifications) {
    this.rootView = rootView;
    this.image = image;
    this.layoutSwiperefresh = layoutSwiperefresh;
    this.message = message;
    this.recyclerNotifications = recyclerNotifications;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root parent-based layout parameters but
    // leaves it detached. The addView below attaches it only on request, and a null parent then
    // throws.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in a fixed order. For example, when layout_swiperefresh is missing, image has
      // already been found, id equals R.id.layout_swiperefresh, and message and
      // recycler_notifications are not searched.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout_swiperefresh;
      SwipeRefreshLayout layoutSwiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwiperefresh == null) {
        break missingId;
      }

      id = R.id.message;
      BoldTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.recycler_notifications;
      RecyclerView recyclerNotifications = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNotifications == null) {
        break missingId;
      }

      return new FragmentNotificationBinding((RelativeLayout) rootView, image, layoutSwiperefresh,
          message, recyclerNotifications);
    }
    // Converts the id to its resource name, one ending in id/message for example, so the exception
    // names the missing view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
