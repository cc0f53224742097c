/*
 * Binds the views of the cell_offer_grid layout, a CardView root, to typed public fields. It
 * covers the same offer views as CellOfferBinding except txtPriceTitle1, and adds unit and
 * unitNumberRel, 23 children in all. inflate creates the tree and passes its root to bind. bind
 * fetches each child by id in declaration order and throws on the first one missing. An instance
 * only holds these final references.
 */
package com.velleren.poolbhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.poolbhr.R;
import com.velleren.poolbhr.ui.custom.BoldTextView;
import com.velleren.poolbhr.ui.custom.TextViewWithFont;
import com.smarteist.autoimageslider.SliderView;

/**
 * All fields are final and set once by the private constructor, so each instance is bound to a
 * single inflated tree for its whole life.
 */
public final class CellOfferGridBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView eye;

  @NonNull
  public final ImageView imgFav;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView invite;

  @NonNull
  public final ImageView marker;

  @NonNull
  public final RelativeLayout rel;

  /**
   * Declared as the library's SliderView; a view of another class under this id makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final SliderView slider;

  @NonNull
  public final ImageView star;

  @NonNull
  public final TextViewWithFont txtAddress;

  @NonNull
  public final TextViewWithFont txtFamily;

  @NonNull
  public final TextViewWithFont txtPeopleNumber;

  @NonNull
  public final BoldTextView txtPrice;

  @NonNull
  public final BoldTextView txtPrice2;

  @NonNull
  public final BoldTextView txtPriceDiscount;

  @NonNull
  public final BoldTextView txtPriceTitle;

  @NonNull
  public final BoldTextView txtPriceTitle2;

  @NonNull
  public final BoldTextView txtRating;

  @NonNull
  public final TextViewWithFont txtReservations;

  @NonNull
  public final TextViewWithFont txtSpec;

  @NonNull
  public final BoldTextView txtTitle;

  @NonNull
  public final BoldTextView txtViews;

  /**
   * One of the two views this grid cell binds beyond those of CellOfferBinding; it is looked up
   * after txtViews, so it is only checked once all earlier views are found.
   */
  @NonNull
  public final BoldTextView unit;

  /**
   * Typed as RelativeLayout, the same container type as rel, and checked last in bind.
   */
  @NonNull
  public final RelativeLayout unitNumberRel;

  /**
   * Only bind calls this, with all 23 views already found; adding a view means a new field,
   * parameter, assignment and lookup, with the argument order kept in step.
   */
  private CellOfferGridBinding(@NonNull CardView rootView, @NonNull ImageView eye,
      @NonNull ImageView imgFav, @NonNull ImageView imgShare, @NonNull ImageView invite,
      @NonNull ImageView marker, @NonNull RelativeLayout rel, @NonNull SliderView slider,
      @NonNull ImageView star, @NonNull TextViewWithFont txtAddress,
      @NonNull TextViewWithFont txtFamily, @NonNull TextViewWithFont txtPeopleNumber,
      @NonNull BoldTextView txtPrice, @NonNull BoldTextView txtPrice2,
      @NonNull BoldTextView txtPriceDiscount, @NonNull BoldTextView txtPriceTitle,
      @NonNull BoldTextView txtPriceTitle2, @NonNull BoldTextView txtRating,
      @NonNull TextViewWithFont txtReservations, @NonNull TextViewWithFont txtSpec,
      @NonNull BoldTextView txtTitle, @NonNull BoldTextView txtViews, @NonNull BoldTextView unit,
      @NonNull RelativeLayout unitNumberRel) {
    this.rootView = rootView;
    this.eye = eye;
    this.imgFav = imgFav;
    this.imgShare = imgShare;
    this.invite = invite;
    this.marker = marker;
    this.rel = rel;
    this.slider = slider;
    this.star = star;
    this.txtAddress = txtAddress;
    this.txtFamily = txtFamily;
    this.txtPeopleNumber = txtPeopleNumber;
    this.txtPrice = txtPrice;
    this.txtPrice2 = txtPrice2;
    this.txtPriceDiscount = txtPriceDiscount;
    this.txtPriceTitle = txtPriceTitle;
    this.txtPriceTitle2 = txtPriceTitle2;
    this.txtRating = txtRating;
    this.txtReservations = txtReservations;
    this.txtSpec = txtSpec;
    this.txtTitle = txtTitle;
    this.txtViews = txtViews;
    this.unit = unit;
    this.unitNumberRel = unitNumberRel;
  }

  /**
   * Returns the root as a CardView, so callers can use card methods without casting.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellOfferGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are dropped and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellOfferGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the cell's root and not the parent, which
    // bind needs; the parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.cell_offer_grid, parent, false);
    // parent must be non-null when attachToParent is true; otherwise this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellOfferGridBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Assigning id before each lookup is what lets the code after the block report which view
      // was missing; only the first absent view is reported, even if several are absent.
      id = R.id.eye;
      // The lookup covers children of rootView only; a match on rootView's own id is not found.
      ImageView eye = ViewBindings.findChildViewById(rootView, id);
      if (eye == null) {
        break missingId;
      }

      id = R.id.img_fav;
      ImageView imgFav = ViewBindings.findChildViewById(rootView, id);
      if (imgFav == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.invite;
      ImageView invite = ViewBindings.findChildViewById(rootView, id);
      if (invite == null) {
        break missingId;
      }

      id = R.id.marker;
      ImageView marker = ViewBindings.findChildViewById(rootView, id);
      if (marker == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.slider;
      SliderView slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.star;
      ImageView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextViewWithFont txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_family;
      TextViewWithFont txtFamily = ViewBindings.findChildViewById(rootView, id);
      if (txtFamily == null) {
        break missingId;
      }

      id = R.id.txt_people_number;
      TextViewWithFont txtPeopleNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPeopleNumber == null) {
        break missingId;
      }

      id = R.id.txt_price;
      BoldTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_price2;
      BoldTextView txtPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice2 == null) {
        break missingId;
      }

      id = R.id.txt_price_discount;
      BoldTextView txtPriceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceDiscount == null) {
        break missingId;
      }

      id = R.id.txt_price_title;
      BoldTextView txtPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceTitle == null) {
        break missingId;
      }

      id = R.id.txt_price_title2;
      BoldTextView txtPriceTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceTitle2 == null) {
        break missingId;
      }

      id = R.id.txt_rating;
      BoldTextView txtRating = ViewBindings.findChildViewById(rootView, id);
      if (txtRating == null) {
        break missingId;
      }

      id = R.id.txt_reservations;
      TextViewWithFont txtReservations = ViewBindings.findChildViewById(rootView, id);
      if (txtReservations == null) {
        break missingId;
      }

      id = R.id.txt_spec;
      TextViewWithFont txtSpec = ViewBindings.findChildViewById(rootView, id);
      if (txtSpec == null) {
        break missingId;
      }

      id = R.id.txt_title;
      BoldTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_views;
      BoldTextView txtViews = ViewBindings.findChildViewById(rootView, id);
      if (txtViews == null) {
        break missingId;
      }

      // If the grid layout lacks unit, every earlier lookup has already run and succeeded, and the
      // exception names unit.
      id = R.id.unit;
      BoldTextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.unit_number_rel;
      RelativeLayout unitNumberRel = ViewBindings.findChildViewById(rootView, id);
      if (unitNumberRel == null) {
        break missingId;
      }

      // The root cast to CardView throws ClassCastException if the layout's root is some other
      // view type.
      return new CellOfferGridBinding((CardView) rootView, eye, imgFav, imgShare, invite, marker,
          rel, slider, star, txtAddress, txtFamily, txtPeopleNumber, txtPrice, txtPrice2,
          txtPriceDiscount, txtPriceTitle, txtPriceTitle2, txtRating, txtReservations, txtSpec,
          txtTitle, txtViews, unit, unitNumberRel);
    }
    // Runs only after a break; id is the last value assigned, the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned with missing views; the failure surfaces at once with the view's
    // resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
