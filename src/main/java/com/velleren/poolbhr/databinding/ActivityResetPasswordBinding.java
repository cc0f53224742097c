/*
 * Binds the activity_reset_password layout to seven typed views of a form with a button, a
 * checkbox, two font-styled input fields and three text views. inflate builds the tree and
 * delegates to bind, which resolves each view by id in declaration order. The holder is built only
 * when every lookup succeeds. The first missing view ends binding with an exception that names its
 * resource, so a partly filled binding is never returned.
 */
package com.velleren.poolbhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonWithFont btnLogin;

  @NonNull
  public final CustomCheckBox checkbox;

  @NonNull
  public final EditTextWithFont edittxtPassword;

  /**
   * Here the phone field is an EditTextWithFont, not a plain EditText as in the login binding.
   * Because the lookup's cast is unchecked, a view of another type under this id would fail with
   * ClassCastException in bind.
   */
  @NonNull
  public final EditTextWithFont edittxtPhone;

  @NonNull
  public final BoldTextView txtviewDonotHaveAccount;

  @NonNull
  public final BoldTextView txtviewForgotPassword;

  @NonNull
  public final TextViewWithFont txtviewValidationError;

  private ActivityResetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonWithFont btnLogin, @NonNull CustomCheckBox checkbox,
      @NonNull EditTextWithFont edittxtPassword, @NonNull EditTextWithFont edittxtPhone,
      @NonNull BoldTextView txtviewDonotHaveAccount, @NonNull BoldTextView txtviewForgotPassword,
      @NonNull TextViewWithFont txtviewValidationError) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.checkbox = checkbox;
    this.edittxtPassword = edittxtPassword;
    this.edittxtPhone = edittxtPhone;
    this.txtviewDonotHaveAccount = txtviewDonotHaveAccount;
    this.txtviewForgotPassword = txtviewForgotPassword;
    this.txtviewValidationError = txtviewValidationError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent leaves the root without container layout params until a caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater apply the parent's layout params and still
    // return the layout root. The separate addView attaches it only on request, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Suppose edittxt_phone and txtview_validation_error are both absent. The break fires at
    // edittxt_phone, so only that name appears in the message.
    missingId: {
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

      id = R.id.edittxt_password;
      EditTextWithFont edittxtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edittxtPassword == null) {
        break missingId;
      }

      id = R.id.edittxt_phone;
      EditTextWithFont edittxtPhone = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.txtview_validation_error;
      TextViewWithFont txtviewValidationError = ViewBindings.findChildViewById(rootView, id);
      if (txtviewValidationError == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view. The cast needs the layout root to be a
      // LinearLayout.
      return new ActivityResetPasswordBinding((LinearLayout) rootView, btnLogin, checkbox,
          edittxtPassword, edittxtPhone, txtviewDonotHaveAccount, txtviewForgotPassword,
          txtviewValidationError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
