package com.velleren.poolbhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.velleren.poolbhr.R;
import com.velleren.poolbhr.ui.custom.BoldTextView;
import com.velleren.poolbhr.ui.custom.ButtonWithFont;
import com.velleren.poolbhr.ui.custom.TextViewWithFont;

/**
 * Binds the activity_code layout. inflate creates the tree, and bind resolves nine child views by
 * id, each typed to its widget class such as PinView or CardView. The private constructor then
 * stores them in final fields alongside the LinearLayout root. Callers reach the views through
 * these public fields and the root through getRoot.
 */
public final class ActivityCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonWithFont btnActivate;

  @NonNull
  public final CardView containerWhatsApp;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView number;

  @NonNull
  public final PinView pinviewCode;

  @NonNull
  public final ButtonWithFont sms;

  @NonNull
  public final TextViewWithFont txt2;

  @NonNull
  public final BoldTextView txtviewActivatecodeTitle;

  @NonNull
  public final ButtonWithFont whatsapp;

  /**
   * Reached only from bind once all nine lookups succeed, so none of the stored references is
   * null.
   */
  private ActivityCodeBinding(@NonNull LinearLayout rootView, @NonNull ButtonWithFont btnActivate,
      @NonNull CardView containerWhatsApp, @NonNull ImageView iv, @NonNull TextView number,
      @NonNull PinView pinviewCode, @NonNull ButtonWithFont sms,
      @NonNull TextViewWithFont txt2, @NonNull BoldTextView txtviewActivatecodeTitle,
      @NonNull ButtonWithFont whatsapp) {
    this.rootView = rootView;
    this.btnActivate = btnActivate;
    this.containerWhatsApp = containerWhatsApp;
    this.iv = iv;
    this.number = number;
    this.pinviewCode = pinviewCode;
    this.sms = sms;
    this.txt2 = txt2;
    this.txtviewActivatecodeTitle = txtviewActivatecodeTitle;
    this.whatsapp = whatsapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the root gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, even with a parent, so that bind always receives the
    // layout's own root. Attaching is done by hand below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Each lookup sets id first and breaks on null, so the message always names the first missing
    // view in this order. If btn_activate and containerWhatsApp exist but iv is absent, id is
    // R.id.iv when the block exits, and number through whatsapp are never searched.
    missingId: {
      id = R.id.btn_activate;
      ButtonWithFont btnActivate = ViewBindings.findChildViewById(rootView, id);
      if (btnActivate == null) {
        break missingId;
      }

      id = R.id.containerWhatsApp;
      CardView containerWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (containerWhatsApp == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.pinview_code;
      PinView pinviewCode = ViewBindings.findChildViewById(rootView, id);
      if (pinviewCode == null) {
        break missingId;
      }

      id = R.id.sms;
      ButtonWithFont sms = ViewBindings.findChildViewById(rootView, id);
      if (sms == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextViewWithFont txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txtview_activatecode_title;
      BoldTextView txtviewActivatecodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtviewActivatecodeTitle == null) {
        break missingId;
      }

      id = R.id.whatsapp;
      ButtonWithFont whatsapp = ViewBindings.findChildViewById(rootView, id);
      if (whatsapp == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new ActivityCodeBinding((LinearLayout) rootView, btnActivate, containerWhatsApp, iv,
          number, pinviewCode, sms, txt2, txtviewActivatecodeTitle, whatsapp);
    }
    // Reached only by a break; getResourceName turns the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
