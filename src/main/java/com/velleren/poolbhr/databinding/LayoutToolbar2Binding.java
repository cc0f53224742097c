/*
 * Gives typed access to the second toolbar layout: a back image and a share image inside a Toolbar
 * root. bind checks img_back and then img_share and throws for the first missing one. The toolbar
 * itself is never looked up, so it can never be reported missing.
 */
package com.velleren.poolbhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.poolbhr.R;

/**
 * Binds R.layout.layout_toolbar2. The toolbar field is the root view itself; an include with an
 * id gives the root that id.
 */
public final class LayoutToolbar2Binding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgShare;

  /**
   * This is the same object as rootView, so getRoot and toolbar return one Toolbar and a change
   * made through either shows in both.
   */
  @NonNull
  public final Toolbar toolbar;

  private LayoutToolbar2Binding(@NonNull Toolbar rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgShare, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgShare = imgShare;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbar2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching keeps the returned view the Toolbar root that bind casts; attaching is done by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_toolbar2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbar2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because the toolbar is the root; a non-Toolbar
      // root throws ClassCastException here, after both image lookups have succeeded.
      Toolbar toolbar = (Toolbar) rootView;

      return new LayoutToolbar2Binding((Toolbar) rootView, imgBack, imgShare, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
