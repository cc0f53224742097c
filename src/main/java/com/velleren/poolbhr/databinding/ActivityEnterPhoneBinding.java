/*
 * Binds the six required views of the activity_enter_phone layout, including a RelativeLayout
 * container, a spinner and a phone text field. inflate produces the tree and delegates to bind.
 * bind checks every id before building the binding, so an instance either holds all six views or
 * is never created.
 */
package com.velleren.poolbhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.poolbhr.R;
import com.velleren.poolbhr.ui.custom.BoldTextView;
import com.velleren.poolbhr.ui.custom.ButtonWithFont;
import com.velleren.poolbhr.ui.custom.TextViewWithFont;

public final class ActivityEnterPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adRel;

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
   * Called only by bind with views already checked for null; the root is stored separately and
   * returned by getRoot.
   */
  private ActivityEnterPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout adRel, @NonNull ButtonWithFont btnLogin,
      @NonNull Spinner countrySpn, @NonNull EditText edittxtPhone,
      @NonNull BoldTextView txtviewDonotHaveAccount,
      @NonNull TextViewWithFont txtviewValidationError) {
    this.rootView = rootView;
    this.adRel = adRel;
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
  public static ActivityEnterPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no attachment happens and no parent layout parameters
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own root view for bind. When
    // attachToParent is true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.activity_enter_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterPhoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // ad_rel is checked first, so a layout lacking both ad_rel and btn_login reports ad_rel. In
    // general the error names the earliest missing id in this order, and views after it are not
    // searched.
    missingId: {
      id = R.id.ad_rel;
      RelativeLayout adRel = ViewBindings.findChildViewById(rootView, id);
      if (adRel == null) {
        break missingId;
      }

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

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityEnterPhoneBinding((LinearLayout) rootView, adRel, btnLogin, countrySpn,
          edittxtPhone, txtviewDonotHaveAccount, txtviewValidationError);
    }
    // Converts the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
