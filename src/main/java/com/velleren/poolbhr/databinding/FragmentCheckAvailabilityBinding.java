/*
 * Holds typed references to every view of the availability screen: the call and WhatsApp buttons,
 * the calendar, the entry and exit times, the morning and evening rows with their icons, titles
 * and times, the out image and the price. bind looks up fifteen ids in the same order as the
 * fields, from btn_call to txt_morning_title, and builds the binding only after all of them are
 * found. The first missing one aborts with a NullPointerException naming that id. The two inflate
 * methods differ only in whether a parent is supplied, and both finish by calling bind on the
 * inflated root.
 */
package com.velleren.poolbhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.velleren.poolbhr.R;
import com.velleren.poolbhr.ui.custom.BoldTextView;
import com.velleren.poolbhr.ui.custom.ButtonWithFont;
import com.velleren.poolbhr.ui.custom.TextViewWithFont;

/**
 * Binds R.layout.fragment_check_availability: the item's calendar, its morning and evening
 * slots, their times and the price.
 */
public final class FragmentCheckAvailabilityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnCall and btnWhatsapp are exposed without listeners; any click handling is set by whoever
   * holds the binding.
   */
  @NonNull
  public final ButtonWithFont btnCall;

  @NonNull
  public final ButtonWithFont btnWhatsapp;

  /**
   * The binding only finds the MaterialCalendarView; it sets no date range, selection or
   * decorators on it.
   */
  @NonNull
  public final MaterialCalendarView calendarView;

  /**
   * entryTxt and exitTxt get no text from the binding, so they show whatever the layout defines
   * until a caller sets them.
   */
  @NonNull
  public final TextViewWithFont entryTxt;

  @NonNull
  public final LinearLayout eveningLayout;

  @NonNull
  public final TextViewWithFont exitTxt;

  @NonNull
  public final ImageView imgMoon;

  @NonNull
  public final ImageView imgSun;

  @NonNull
  public final LinearLayout morningLayout;

  @NonNull
  public final ImageView out;

  @NonNull
  public final BoldTextView priceTxt;

  @NonNull
  public final TextViewWithFont txtEvening;

  @NonNull
  public final BoldTextView txtEveningTitle;

  @NonNull
  public final TextViewWithFont txtMorning;

  @NonNull
  public final BoldTextView txtMorningTitle;

  /**
   * Private so instances come only from bind, which ensures none of the sixteen arguments is null.
   */
  private FragmentCheckAvailabilityBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonWithFont btnCall, @NonNull ButtonWithFont btnWhatsapp,
      @NonNull MaterialCalendarView calendarView, @NonNull TextViewWithFont entryTxt,
      @NonNull LinearLayout eveningLayout, @NonNull TextViewWithFont exitTxt,
      @NonNull ImageView imgMoon, @NonNull ImageView imgSun, @NonNull LinearLayout morningLayout,
      @NonNull ImageView out, @NonNull BoldTextView priceTxt, @NonNull TextViewWithFont txtEvening,
      @NonNull BoldTextView txtEveningTitle, @NonNull TextViewWithFont txtMorning,
      @NonNull BoldTextView txtMorningTitle) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnWhatsapp = btnWhatsapp;
    this.calendarView = calendarView;
    this.entryTxt = entryTxt;
    this.eveningLayout = eveningLayout;
    this.exitTxt = exitTxt;
    this.imgMoon = imgMoon;
    this.imgSun = imgSun;
    this.morningLayout = morningLayout;
    this.out = out;
    this.priceTxt = priceTxt;
    this.txtEvening = txtEvening;
    this.txtEveningTitle = txtEveningTitle;
    this.txtMorning = txtMorning;
    this.txtMorningTitle = txtMorningTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets parent set the root's layout params while inflate
    // still returns the LinearLayout root that bind casts; with true it would return parent
    // instead.
    View root = inflater.inflate(R.layout.fragment_check_availability, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckAvailabilityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup first stores its id in id, so a break leaves the missing view's id behind for
      // the error message; moving the assignment after the lookup would report the previous id
      // instead.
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

      id = R.id.calendarView;
      MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.entry_txt;
      TextViewWithFont entryTxt = ViewBindings.findChildViewById(rootView, id);
      if (entryTxt == null) {
        break missingId;
      }

      id = R.id.evening_layout;
      LinearLayout eveningLayout = ViewBindings.findChildViewById(rootView, id);
      if (eveningLayout == null) {
        break missingId;
      }

      id = R.id.exit_txt;
      TextViewWithFont exitTxt = ViewBindings.findChildViewById(rootView, id);
      if (exitTxt == null) {
        break missingId;
      }

      id = R.id.img_moon;
      ImageView imgMoon = ViewBindings.findChildViewById(rootView, id);
      if (imgMoon == null) {
        break missingId;
      }

      id = R.id.img_sun;
      ImageView imgSun = ViewBindings.findChildViewById(rootView, id);
      if (imgSun == null) {
        break missingId;
      }

      id = R.id.morning_layout;
      LinearLayout morningLayout = ViewBindings.findChildViewById(rootView, id);
      if (morningLayout == null) {
        break missingId;
      }

      id = R.id.out;
      ImageView out = ViewBindings.findChildViewById(rootView, id);
      if (out == null) {
        break missingId;
      }

      id = R.id.price_txt;
      BoldTextView priceTxt = ViewBindings.findChildViewById(rootView, id);
      if (priceTxt == null) {
        break missingId;
      }

      id = R.id.txt_evening;
      TextViewWithFont txtEvening = ViewBindings.findChildViewById(rootView, id);
      if (txtEvening == null) {
        break missingId;
      }

      id = R.id.txt_evening_title;
      BoldTextView txtEveningTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEveningTitle == null) {
        break missingId;
      }

      id = R.id.txt_morning;
      TextViewWithFont txtMorning = ViewBindings.findChildViewById(rootView, id);
      if (txtMorning == null) {
        break missingId;
      }

      id = R.id.txt_morning_title;
      BoldTextView txtMorningTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMorningTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root changes type fails here with
      // ClassCastException even when every child id is present.
      return new FragmentCheckAvailabilityBinding((LinearLayout) rootView, btnCall, btnWhatsapp,
          calendarView, entryTxt, eveningLayout, exitTxt, imgMoon, imgSun, morningLayout, out,
          priceTxt, txtEvening, txtEveningTitle, txtMorning, txtMorningTitle);
    }
    // Example: if only price_txt is absent, the first ten lookups succeed, the eleventh breaks
    // with id set to R.id.price_txt, and the message ends with id/price_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
