/*
 * Gives typed access to the search screen: the search button, the edit field, the bold message
 * text and the offers RecyclerView under a LinearLayout root. bind looks them up in that order and
 * throws for the first missing id, so a built binding always holds four non-null children. The
 * binding attaches no listeners or adapter; the caller wires the button, reads the field and fills
 * the list.
 */
package com.velleren.poolbhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.poolbhr.R;
import com.velleren.poolbhr.ui.custom.BoldTextView;
import com.velleren.poolbhr.ui.custom.ButtonWithFont;
import com.velleren.poolbhr.ui.custom.EditTextWithFont;

/**
 * Binds R.layout.fragment_search: the search field, its button, the results and the no-result
 * message.
 */
public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonWithFont btnSearch;

  @NonNull
  public final EditTextWithFont editSearch;

  @NonNull
  public final BoldTextView message;

  /**
   * offersRecycler is handed out without a layout manager or adapter, so it shows nothing until a
   * caller sets both.
   */
  @NonNull
  public final RecyclerView offersRecycler;

  private FragmentSearchBinding(@NonNull LinearLayout rootView, @NonNull ButtonWithFont btnSearch,
      @NonNull EditTextWithFont editSearch, @NonNull BoldTextView message,
      @NonNull RecyclerView offersRecycler) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.editSearch = editSearch;
    this.message = message;
    this.offersRecycler = offersRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets parent set the root's layout params and still returns
    // the LinearLayout root that bind expects; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_search;
      ButtonWithFont btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditTextWithFont editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.message;
      BoldTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.offers_recycler;
      RecyclerView offersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (offersRecycler == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new FragmentSearchBinding((LinearLayout) rootView, btnSearch, editSearch, message,
          offersRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
