/*
 * Inflates or wraps the fragment_filter layout, a NestedScrollView root with sixteen child views
 * of mixed types, among them a RecyclerView, a Material RangeSlider, a Spinner and several
 * custom-font views. Both inflate overloads hand the inflated tree to bind. bind resolves the
 * children one ID at a time in a fixed order and keeps each in a local variable until all are
 * found. Only then does it pass them to the private constructor, which stores them in public final
 * fields. The first lookup that returns null ends bind with a NullPointerException naming that ID,
 * and no binding is created.
 */
package com.velleren.poolbhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.poolbhr.R;
import com.velleren.poolbhr.ui.custom.BoldTextView;
import com.velleren.poolbhr.ui.custom.ButtonWithFont;
import com.velleren.poolbhr.ui.custom.EditTextWithFont;
import com.google.android.material.slider.RangeSlider;

public final class FragmentFilterBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to NestedScrollView, so the layout's top
   * element must be one.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ButtonWithFont btnLogin;

  @NonNull
  public final CardView cardEdit;

  @NonNull
  public final CardView cardviewPricelimit;

  @NonNull
  public final EditTextWithFont editSearch;

  @NonNull
  public final ImageView imgviewArrowPrice;

  @NonNull
  public final ImageView imgviewItem;

  @NonNull
  public final LinearLayout linPrice;

  @NonNull
  public final RecyclerView recyclerFilter;

  @NonNull
  public final RelativeLayout relPrice;

  /**
   * Only the reference is stored; this class sets no values or listeners on the slider.
   */
  @NonNull
  public final RangeSlider sliderRange;

  @NonNull
  public final Spinner spinnerRegion;

  @NonNull
  public final BoldTextView txtFrom;

  @NonNull
  public final BoldTextView txtSpecifications;

  @NonNull
  public final BoldTextView txtTo;

  @NonNull
  public final BoldTextView txtviewItemTitle;

  /**
   * Takes the root and all sixteen children in the same order bind looks them up. Exposing another
   * view means adding a field, a parameter here, an assignment and a lookup in bind.
   */
  private FragmentFilterBinding(@NonNull NestedScrollView rootView, @NonNull ImageView arrow,
      @NonNull ButtonWithFont btnLogin, @NonNull CardView cardEdit,
      @NonNull CardView cardviewPricelimit, @NonNull EditTextWithFont editSearch,
      @NonNull ImageView imgviewArrowPrice, @NonNull ImageView imgviewItem,
      @NonNull LinearLayout linPrice, @NonNull RecyclerView recyclerFilter,
      @NonNull RelativeLayout relPrice, @NonNull RangeSlider sliderRange,
      @NonNull Spinner spinnerRegion, @NonNull BoldTextView txtFrom,
      @NonNull BoldTextView txtSpecifications, @NonNull BoldTextView txtTo,
      @NonNull BoldTextView txtviewItemTitle) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.btnLogin = btnLogin;
    this.cardEdit = cardEdit;
    this.cardviewPricelimit = cardviewPricelimit;
    this.editSearch = editSearch;
    this.imgviewArrowPrice = imgviewArrowPrice;
    this.imgviewItem = imgviewItem;
    this.linPrice = linPrice;
    this.recyclerFilter = recyclerFilter;
    this.relPrice = relPrice;
    this.sliderRange = sliderRange;
    this.spinnerRegion = spinnerRegion;
    this.txtFrom = txtFrom;
    this.txtSpecifications = txtSpecifications;
    this.txtTo = txtTo;
    this.txtviewItemTitle = txtviewItemTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no addView happens and the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true, parent must be non-null for the
    // addView call.
    View root = inflater.inflate(R.layout.fragment_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Each step sets id before the lookup, so a break leaves id on exactly the view that failed.
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.btn_login;
      // If a view with this ID exists but is not a ButtonWithFont, the generic assignment throws
      // ClassCastException rather than reaching the break.
      ButtonWithFont btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.card_edit;
      CardView cardEdit = ViewBindings.findChildViewById(rootView, id);
      if (cardEdit == null) {
        break missingId;
      }

      id = R.id.cardview_pricelimit;
      CardView cardviewPricelimit = ViewBindings.findChildViewById(rootView, id);
      if (cardviewPricelimit == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditTextWithFont editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.imgview_arrow_price;
      ImageView imgviewArrowPrice = ViewBindings.findChildViewById(rootView, id);
      if (imgviewArrowPrice == null) {
        break missingId;
      }

      id = R.id.imgview_item;
      ImageView imgviewItem = ViewBindings.findChildViewById(rootView, id);
      if (imgviewItem == null) {
        break missingId;
      }

      id = R.id.lin_price;
      LinearLayout linPrice = ViewBindings.findChildViewById(rootView, id);
      if (linPrice == null) {
        break missingId;
      }

      id = R.id.recycler_filter;
      RecyclerView recyclerFilter = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFilter == null) {
        break missingId;
      }

      id = R.id.rel_price;
      RelativeLayout relPrice = ViewBindings.findChildViewById(rootView, id);
      if (relPrice == null) {
        break missingId;
      }

      // The lookup uses whatever ID name the layout declares; it must match the layout resource
      // exactly.
      id = R.id.sliderRange;
      RangeSlider sliderRange = ViewBindings.findChildViewById(rootView, id);
      if (sliderRange == null) {
        break missingId;
      }

      id = R.id.spinner_region;
      Spinner spinnerRegion = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRegion == null) {
        break missingId;
      }

      id = R.id.txt_from;
      BoldTextView txtFrom = ViewBindings.findChildViewById(rootView, id);
      if (txtFrom == null) {
        break missingId;
      }

      id = R.id.txt_specifications;
      BoldTextView txtSpecifications = ViewBindings.findChildViewById(rootView, id);
      if (txtSpecifications == null) {
        break missingId;
      }

      id = R.id.txt_to;
      BoldTextView txtTo = ViewBindings.findChildViewById(rootView, id);
      if (txtTo == null) {
        break missingId;
      }

      id = R.id.txtview_item_title;
      BoldTextView txtviewItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtviewItemTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views; a root of another type makes this
      // cast throw ClassCastException.
      return new FragmentFilterBinding((NestedScrollView) rootView, arrow, btnLogin, cardEdit,
          cardviewPricelimit, editSearch, imgviewArrowPrice, imgviewItem, linPrice, recyclerFilter,
          relPrice, sliderRange, spinnerRegion, txtFrom, txtSpecifications, txtTo, txtviewItemTitle);
    }
    // Reached only by a break, so id holds the ID whose lookup failed. getResourceName returns the
    // package:type/entry form, for example com.velleren.poolbhr:id/arrow.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException even though no reference was dereferenced,
    // and the binding's fields are never partially filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
