/*
 * Binds the fragment_map layout, whose root is a NestedScrollView, to two ButtonWithFont fields
 * and a CustomMapView. The inflate overloads create the tree from R.layout.fragment_map and
 * delegate to bind. bind resolves the three children in order, reports the first absent id as a
 * NullPointerException and otherwise constructs the binding.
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
import com.velleren.poolbhr.utils.CustomMapView;

/**
 * Encapsulates references to views with ids. The binding class routes
 * the view references to public final fields.
 */
@SuppressWarnings("unchecked")
public final class FragmentMapBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ButtonWithFont btnCall;

  @NonNull
  public final ButtonWithFont btnWhatsapp;

  @NonNull
  public final CustomMapView map;

  private FragmentMapBinding(@NonNull NestedScrollView rootView, @NonNull ButtonWithFont btnCall,
      @NonNull ButtonWithFont btnWhatsapp, @NonNull CustomMapView map) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnWhatsapp = btnWhatsapp;
    this.map = map;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, then attaches by hand only when requested; a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_call;
      ButtonWithFont btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_whatsapp;
      ButtonWithFont btnWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsapp == null) {
        break missingId;
      }

      id = R.id.map;
      // The generic lookup result is assigned to CustomMapView, so a view of another class under
      // R.id.map fails here with ClassCastException.
      CustomMapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the cast requires the root to be a
      // NestedScrollView.
      return new FragmentMapBinding((NestedScrollView) rootView, btnCall, btnWhatsapp, map);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
