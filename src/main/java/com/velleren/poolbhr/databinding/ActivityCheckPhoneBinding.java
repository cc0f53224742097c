/*
 * Gives typed access to the five required views of the activity_check_phone layout. inflate builds
 * the view tree and hands its root to bind, which looks up each child by id and stops at the first
 * one that is absent. When all are found, bind passes them to the private constructor. The fields
 * are final and set once, so a binding always reflects the tree it was built from.
 */
package com.velleren.poolbhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.poolbhr.R;
import com.velleren.poolbhr.ui.custom.BoldTextView;
import com.velleren.poolbhr.ui.custom.ButtonWithFont;
import com.velleren.poolbhr.ui.custom.TextViewWithFont;

public final class ActivityCheckPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonWithFont btnLogin;

  @NonNull
  public final Spinner countrySpn;

  @NonNull
  public final EditText edittxtPhone;

  @NonNull
  public final BoldTextView txtviewDonotHaveAccount;

  @NonNull
  public final TextViewWithFont txtviewValidationError;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private ActivityCheckPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonWithFont btnLogin, @NonNull Spinner countrySpn,
      @NonNull EditText edittxtPhone, @NonNull BoldTextView txtviewDonotHaveAccount,
      @NonNull TextViewWithFont txtviewValidationError) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.countrySpn = countrySpn;
    this.edittxtPhone = edittxtPhone;
    this.txtviewDonotHaveAccount = txtviewDonotHaveAccount;
    this.txtviewValidationError = txtviewValidationError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout parameters without adding the
    // view. Adding is then done by hand, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_check_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckPhoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Lookups run in declaration order, and id always holds the last id tried. If btn_login is
    // found but country_spn is not, the break leaves id at country_spn, the error names that view,
    // and no later lookups are made.
    missingId: {
      id = R.id.btn_login;
      ButtonWithFont btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.country_spn;
      Spinner countrySpn = ViewBindings.findChildViewById(rootView, id);
      if (countrySpn == null) {
        break missingId;
      }

      id = R.id.edittxt_phone;
      EditText edittxtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edittxtPhone == null) {
        break missingId;
      }

      id = R.id.txtview_donot_have_account;
      BoldTextView txtviewDonotHaveAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtviewDonotHaveAccount == null) {
        break missingId;
      }

      id = R.id.txtview_validation_error;
      TextViewWithFont txtviewValidationError = ViewBindings.findChildViewById(rootView, id);
      if (txtviewValidationError == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCheckPhoneBinding((LinearLayout) rootView, btnLogin, countrySpn,
          edittxtPhone, txtviewDonotHaveAccount, txtviewValidationError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
