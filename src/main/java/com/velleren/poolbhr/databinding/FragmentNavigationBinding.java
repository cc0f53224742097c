/*
 * Binds the fragment_navigation layout, a LinearLayout root, to seven views: three
 * RelativeLayouts, an ImageView, two BoldTextViews and a RecyclerView. inflate creates the tree
 * and forwards it to bind. bind finds each view by id in declaration order and builds the binding
 * only when all seven exist; otherwise it throws, naming the first missing id.
 */
package com.velleren.poolbhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.poolbhr.R;
import com.velleren.poolbhr.ui.custom.BoldTextView;

/**
 * Encapsulates references to views with ids. The binding class routes
 * the view references to public final fields.
 */
@SuppressWarnings("unchecked")
public final class FragmentNavigationBinding implements ViewBinding {
  /**
   * Private; getRoot returns it with the narrower LinearLayout type instead of plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adRel;

  @NonNull
  public final BoldTextView email;

  @NonNull
  public final RelativeLayout image;

  @NonNull
  public final RelativeLayout login;

  @NonNull
  public final ImageView loginBack;

  @NonNull
  public final BoldTextView name;

  @NonNull
  public final RecyclerView recyclerSidemenu;

  /**
   * Only bind reaches this constructor, and only after every lookup succeeded, so all seven public
   * fields are non-null.
   */
  private FragmentNavigationBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout adRel, @NonNull BoldTextView email, @NonNull RelativeLayout image,
      @NonNull RelativeLayout login, @NonNull ImageView loginBack, @NonNull BoldTextView name,
      @NonNull RecyclerView recyclerSidemenu) {
    this.rootView = rootView;
    this.adRel = adRel;
    this.email = email;
    this.image = image;
    this.login = login;
    this.loginBack = loginBack;
    this.name = name;
    this.recyclerSidemenu = recyclerSidemenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the root then gets no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's own root, which bind needs,
    // rather than the parent; attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.fragment_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavigationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If ad_rel is missing, the block exits at once with id set to R.id.ad_rel, and the other six
    // ids are never searched.
    missingId: {
      id = R.id.ad_rel;
      RelativeLayout adRel = ViewBindings.findChildViewById(rootView, id);
      if (adRel == null) {
        break missingId;
      }

      id = R.id.email;
      BoldTextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.image;
      RelativeLayout image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.login;
      RelativeLayout login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.login_back;
      ImageView loginBack = ViewBindings.findChildViewById(rootView, id);
      if (loginBack == null) {
        break missingId;
      }

      id = R.id.name;
      BoldTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.recycler_sidemenu;
      RecyclerView recyclerSidemenu = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSidemenu == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException when the root is of another type.
      return new FragmentNavigationBinding((LinearLayout) rootView, adRel, email, image, login,
          loginBack, name, recyclerSidemenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
