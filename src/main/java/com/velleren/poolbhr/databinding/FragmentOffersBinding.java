/*
 * Binds the fragment_offers layout, rooted in a RelativeLayout, to twelve views: a search button,
 * two LinearLayouts, four ImageViews, a RelativeLayout, two TextViewWithFont views and two
 * RecyclerViews. Both inflate overloads produce the tree and pass it to bind. bind resolves the
 * ids in a fixed order and either returns a binding with every field set or throws a
 * NullPointerException naming the first id it could not find. bind also accepts a root view
 * inflated elsewhere, provided that root is a RelativeLayout.
 */
package com.velleren.poolbhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.poolbhr.R;
import com.velleren.poolbhr.ui.custom.ButtonWithFont;
import com.velleren.poolbhr.ui.custom.TextViewWithFont;

/**
 * Encapsulates references to views with ids. The binding class routes
 * the view references to public final fields.
 */
@SuppressWarnings("unchecked")
public final class FragmentOffersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonWithFont btnSearch;

  @NonNull
  public final LinearLayout filter;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final ImageView imgGrid;

  @NonNull
  public final ImageView imgSort;

  @NonNull
  public final RelativeLayout layoutFilter;

  @NonNull
  public final TextViewWithFont message;

  /**
   * The two RecyclerViews are bound separately, under offers_recycler and offers_recycler2; each
   * lookup is independent, so if either is missing, bind fails.
   */
  @NonNull
  public final RecyclerView offersRecycler;

  @NonNull
  public final RecyclerView offersRecycler2;

  @NonNull
  public final LinearLayout sort;

  @NonNull
  public final TextViewWithFont txtResults;

  /**
   * The argument order matches the order of the lookups in bind, which is the only caller.
   */
  private FragmentOffersBinding(@NonNull RelativeLayout rootView, @NonNull ButtonWithFont btnSearch,
      @NonNull LinearLayout filter, @NonNull ImageView image, @NonNull ImageView imgFilter,
      @NonNull ImageView imgGrid, @NonNull ImageView imgSort, @NonNull RelativeLayout layoutFilter,
      @NonNull TextViewWithFont message, @NonNull RecyclerView offersRecycler,
      @NonNull RecyclerView offersRecycler2, @NonNull LinearLayout sort,
      @NonNull TextViewWithFont txtResults) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.filter = filter;
    this.image = image;
    this.imgFilter = imgFilter;
    this.imgGrid = imgGrid;
    this.imgSort = imgSort;
    this.layoutFilter = layoutFilter;
    this.message = message;
    this.offersRecycler = offersRecycler;
    this.offersRecycler2 = offersRecycler2;
    this.sort = sort;
    this.txtResults = txtResults;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the no-parent case: nothing is attached and no parent layout parameters are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout root itself rather than the
    // parent, which is what bind expects. Attaching follows only if requested, and then the parent
    // must be non-null.
    View root = inflater.inflate(R.layout.fragment_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOffersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Twelve lookups follow, and the first null result breaks out with id naming that view. A
    // layout lacking img_sort passes btn_search through img_grid, then stops with id equal to
    // R.id.img_sort, leaving layout_filter and the later ids unchecked.
    missingId: {
      id = R.id.btn_search;
      ButtonWithFont btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.filter;
      LinearLayout filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_filter;
      ImageView imgFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.img_grid;
      ImageView imgGrid = ViewBindings.findChildViewById(rootView, id);
      if (imgGrid == null) {
        break missingId;
      }

      id = R.id.img_sort;
      ImageView imgSort = ViewBindings.findChildViewById(rootView, id);
      if (imgSort == null) {
        break missingId;
      }

      id = R.id.layout_filter;
      RelativeLayout layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.message;
      TextViewWithFont message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.offers_recycler;
      RecyclerView offersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (offersRecycler == null) {
        break missingId;
      }

      id = R.id.offers_recycler2;
      RecyclerView offersRecycler2 = ViewBindings.findChildViewById(rootView, id);
      if (offersRecycler2 == null) {
        break missingId;
      }

      id = R.id.sort;
      LinearLayout sort = ViewBindings.findChildViewById(rootView, id);
      if (sort == null) {
        break missingId;
      }

      id = R.id.txt_results;
      TextViewWithFont txtResults = ViewBindings.findChildViewById(rootView, id);
      if (txtResults == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast of rootView throws
      // ClassCastException if the root is not a RelativeLayout.
      return new FragmentOffersBinding((RelativeLayout) rootView, btnSearch, filter, image,
          imgFilter, imgGrid, imgSort, layoutFilter, message, offersRecycler, offersRecycler2, sort,
          txtResults);
    }
    // getResourceName yields the readable package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
