/*
 * Wraps the activity_login layout in a holder of ten typed views from the login form. Both inflate
 * paths end in bind, which looks up each view by id in a fixed order and builds the holder only
 * when every view is found. The first missing view aborts with an exception carrying its resource
 * name. Nothing is cached between calls, so each bind returns a new holder, even for the same
 * tree.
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
import com.velleren.poolbhr.ui.custom.CustomCheckBox;
import com.velleren.poolbhr.ui.custom.EditTextWithFont;
import com.velleren.poolbhr.ui.custom.TextViewWithFont;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adRel;

  @NonNull
  public final ButtonWithFont btnLogin;

  @NonNull
  public final CustomCheckBox checkbox;

  @NonNull
  public final Spinner countrySpn;

  @NonNull
  public final EditTextWithFont edittxtPassword;

  @NonNull
  public final EditText edittxtPhone;

  @NonNull
  public final BoldTextView txtviewDonotHaveAccount;

  @NonNull
  public final BoldTextView txtviewForgotPassword;

  @NonNull
  public final BoldTextView txtviewOwner;

  @NonNull
  public final TextViewWithFont txtviewValidationError;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout adRel,
      @NonNull ButtonWithFont btnLogin, @NonNull CustomCheckBox checkbox,
      @NonNull Spinner countrySpn, @NonNull EditTextWithFont edittxtPassword,
      @NonNull EditText edittxtPhone, @NonNull BoldTextView txtviewDonotHaveAccount,
      @NonNull BoldTextView txtviewForgotPassword, @NonNull BoldTextView txtviewOwner,
      @NonNull TextViewWithFont txtviewValidationError) {
    this.rootView = rootView;
    this.adRel = adRel;
    this.btnLogin = btnLogin;
    this.checkbox = checkbox;
    this.countrySpn = countrySpn;
    this.edittxtPassword = edittxtPassword;
    this.edittxtPhone = edittxtPhone;
    this.txtviewDonotHaveAccount = txtviewDonotHaveAccount;
    this.txtviewForgotPassword = txtviewForgotPassword;
    this.txtviewOwner = txtviewOwner;
    this.txtviewValidationError = txtviewValidationError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until something
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false makes the inflater size the root with the parent's layout params
    // and return the layout root itself; the explicit addView then attaches it only when asked,
    // and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in the order the fields are declared. If checkbox and country_spn were both
    // absent, id would hold R.id.checkbox when the break fires, so only checkbox is reported.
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

      id = R.id.checkbox;
      CustomCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.country_spn;
      Spinner countrySpn = ViewBindings.findChildViewById(rootView, id);
      if (countrySpn == null) {
        break missingId;
      }

      id = R.id.edittxt_password;
      EditTextWithFont edittxtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edittxtPassword == null) {
        break missingId;
      }

      id = R.id.edittxt_phone;
      // The phone field is typed as a plain EditText, unlike the password field, so callers get
      // only the base EditText API for it.
      EditText edittxtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edittxtPhone == null) {
        break missingId;
      }

      id = R.id.txtview_donot_have_account;
      BoldTextView txtviewDonotHaveAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtviewDonotHaveAccount == null) {
        break missingId;
      }

      id = R.id.txtview_forgot_password;
      BoldTextView txtviewForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtviewForgotPassword == null) {
        break missingId;
      }

      id = R.id.txtview_owner;
      BoldTextView txtviewOwner = ViewBindings.findChildViewById(rootView, id);
      if (txtviewOwner == null) {
        break missingId;
      }

      id = R.id.txtview_validation_error;
      TextViewWithFont txtviewValidationError = ViewBindings.findChildViewById(rootView, id);
      if (txtviewValidationError == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null. The cast requires the layout's root
      // to be a LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, adRel, btnLogin, checkbox,
          countrySpn, edittxtPassword, edittxtPhone, txtviewDonotHaveAccount, txtviewForgotPassword,
          txtviewOwner, txtviewValidationError);
    }
    // getResourceName turns the numeric id back into a package:type/entry name for the message. It
    // throws Resources.NotFoundException instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
