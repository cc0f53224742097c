/*
 * Inflates or wraps the fragment_edit_profile layout, a LinearLayout root holding a button, four
 * EditTextWithFont fields and a TextView. Either inflate overload leads to bind, which looks up
 * each of the six children by ID in a fixed order. bind stops at the first absent child and throws
 * a NullPointerException with its resource name. Only when all six are present does bind call the
 * private constructor, so each public final field in a returned binding refers to a view that was
 * found.
 */
package com.velleren.poolbhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.poolbhr.R;
import com.velleren.poolbhr.ui.custom.ButtonWithFont;
import com.velleren.poolbhr.ui.custom.EditTextWithFont;

public final class FragmentEditProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonWithFont btnSignup;

  @NonNull
  public final EditTextWithFont edittxtEmail;

  @NonNull
  public final EditTextWithFont edittxtName;

  @NonNull
  public final EditTextWithFont edittxtPassword;

  @NonNull
  public final EditTextWithFont edittxtPhone;

  @NonNull
  public final TextView txtviewValidationError;

  /**
   * Private and reached only from bind, after all six lookups returned non-null views.
   */
  private FragmentEditProfileBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonWithFont btnSignup, @NonNull EditTextWithFont edittxtEmail,
      @NonNull EditTextWithFont edittxtName, @NonNull EditTextWithFont edittxtPassword,
      @NonNull EditTextWithFont edittxtPhone, @NonNull TextView txtviewValidationError) {
    this.rootView = rootView;
    this.btnSignup = btnSignup;
    this.edittxtEmail = edittxtEmail;
    this.edittxtName = edittxtName;
    this.edittxtPassword = edittxtPassword;
    this.edittxtPhone = edittxtPhone;
    this.txtviewValidationError = txtviewValidationError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached, since parent is null and attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; it is attached on the next lines when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // findChildViewById returns a generic View subtype, so if the view with this ID is not a
      // ButtonWithFont, the assignment throws ClassCastException instead of breaking out.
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

      id = R.id.edittxt_phone;
      EditTextWithFont edittxtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edittxtPhone == null) {
        break missingId;
      }

      id = R.id.txtview_validation_error;
      TextView txtviewValidationError = ViewBindings.findChildViewById(rootView, id);
      if (txtviewValidationError == null) {
        break missingId;
      }

      // All lookups passed; the cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentEditProfileBinding((LinearLayout) rootView, btnSignup, edittxtEmail,
          edittxtName, edittxtPassword, edittxtPhone, txtviewValidationError);
    }
    // If the first four lookups succeed and edittxt_phone returns null, id is R.id.edittxt_phone
    // here, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
