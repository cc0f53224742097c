/*
 * Binds the activity_payment2 layout. The root RelativeLayout serves as container, and bind looks
 * up a WebView and a ProgressBar inside it. If either of those two is not found, binding stops
 * with an exception that names the first missing one's resource.
 */
package com.velleren.poolbhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.poolbhr.R;

public final class ActivityPayment2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final WebView pdf;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityPayment2Binding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull WebView pdf, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.container = container;
    this.pdf = pdf;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayment2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_payment2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayment2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // container is the root cast directly, so it needs no lookup, and a root that is not a
      // RelativeLayout fails here before any search. id stays unassigned until the WebView step,
      // which is allowed because every break comes after an assignment.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.pdf;
      WebView pdf = ViewBindings.findChildViewById(rootView, id);
      if (pdf == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ActivityPayment2Binding((RelativeLayout) rootView, container, pdf, progressBar);
    }
    // Only pdf or progressBar can be reported here, since the container step has no break. A
    // missing pdf, for example, gives a resource name ending in id/pdf.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
