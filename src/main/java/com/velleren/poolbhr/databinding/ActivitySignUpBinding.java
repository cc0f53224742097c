/*
 * Binds the activity_sign_up layout. inflate builds the view tree and passes its root to bind,
 * which looks up the adRel container, the signup button, three input fields and the error text by
 * id before building one holder. bind may also be called on a tree inflated elsewhere. A missing
 * view ends binding with an exception naming the first one absent, and the root itself is kept
 * only as getRoot's return value.
 */
package com.velleren.poolbhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.poolbhr.R;
import com.velleren.poolbhr.ui.custom.ButtonWithFont;
import com.velleren.poolbhr.ui.custom.EditTextWithFont;

public final class ActivitySignUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adRel;

  @NonNull
  public final ButtonWithFont btnSignup;

  @NonNull
  public final EditTextWithFont edittxtEmail;

  @NonNull
  public final EditTextWithFont edittxtName;

  @NonNull
  public final EditTextWithFont edittxtPassword;

  /**
   * Typed as a plain TextView, not the custom font view other bindings use for this id, so only
   * TextView methods are available through it.
   */
  @NonNull
  public final TextView txtviewValidationError;

  private ActivitySignUpBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout adRel,
      @NonNull ButtonWithFont btnSignup, @NonNull EditTextWithFont edittxtEmail,
      @NonNull EditTextWithFont edittxtName, @NonNull EditTextWithFont edittxtPassword,
      @NonNull TextView txtviewValidationError) {
    this.rootView = rootView;
    this.adRel = adRel;
    this.btnSignup = btnSignup;
    this.edittxtEmail = edittxtEmail;
    this.edittxtName = edittxtName;
    this.edittxtPassword = edittxtPassword;
    this.txtviewValidationError = txtviewValidationError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take the parent's layout params and
    // returns the root, not the parent. addView attaches it only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step overwrites id before searching, so id always holds the id being tested when a
    // break fires.
    missingId: {
      id = R.id.ad_rel;
      RelativeLayout adRel = ViewBindings.findChildViewById(rootView, id);
      if (adRel == null) {
        break missingId;
      }

      id = R.id.btn_signup;
      ButtonWithFont btnSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.edittxt_email;
      EditTextWithFont edittxtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edittxtEmail == null) {
        break missingId;
      }

      id = R.id.edittxt_name;
      EditTextWithFont edittxtName = ViewBindings.findChildViewById(rootView, id);
      if (edittxtName == null) {
        break missingId;
      }

      id = R.id.edittxt_password;
      EditTextWithFont edittxtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edittxtPassword == null) {
        break missingId;
      }

      id = R.id.txtview_validation_error;
      // The lookup is generic with an unchecked cast, so the view behind txtview_validation_error
      // in this layout must be a TextView or a subclass of it.
      TextView txtviewValidationError = ViewBindings.findChildViewById(rootView, id);
      if (txtviewValidationError == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ActivitySignUpBinding((LinearLayout) rootView, adRel, btnSignup, edittxtEmail,
          edittxtName, edittxtPassword, txtviewValidationError);
    }
    // A missing btn_signup, for example, yields "Missing required view with ID:
    // com.velleren.poolbhr:id/btn_signup".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
