/*
 * Gives typed access to the five views of review_layout: a RelativeLayout root with an
 * EditTextWithFont, a RatingBar, a ProgressBar, a ButtonWithFont and a BoldTextView. A caller
 * inflates through either inflate overload or passes an inflated root to bind. Both routes end in
 * bind, which looks the children up by id in a fixed order. The first missing id aborts with a
 * NullPointerException, so a returned binding always has all five fields set.
 */
package com.velleren.poolbhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.poolbhr.R;
import com.velleren.poolbhr.ui.custom.BoldTextView;
import com.velleren.poolbhr.ui.custom.ButtonWithFont;
import com.velleren.poolbhr.ui.custom.EditTextWithFont;

/**
 * The type Review layout binding.
 */
public final class ReviewLayoutBinding implements ViewBinding{
    /**
     * The view passed to bind, cast to RelativeLayout when the binding is built; getRoot returns
     * it unchanged.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final EditTextWithFont addComment;
    @NonNull
    public final RatingBar addRate;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ButtonWithFont rate;
    @NonNull
    public final BoldTextView title2;

    private ReviewLayoutBinding(@NonNull RelativeLayout rootView, @NonNull EditTextWithFont addComment,
                                @NonNull RatingBar addRate, @NonNull ProgressBar progressBar,
                                @NonNull ButtonWithFont rate, @NonNull BoldTextView title2) {
        this.rootView = rootView;
        this.addComment = addComment;
        this.addRate = addRate;
        this.progressBar = progressBar;
        this.rate = rate;
        this.title2 = title2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attach, so the root is left unattached
     * and without params from a container.
     */
    @NonNull
    public static ReviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // false keeps inflate returning the layout root rather than parent; the attach step is
        // done separately just below.
        View root = inflater.inflate(R.layout.review_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReviewLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        // Lookups stop at the first missing view. If add_rate is absent, for example, the error
        // reads "Missing required view with ID: com.velleren.poolbhr:id/add_rate".
        missingId: {
            id = R.id.add_comment;
            EditTextWithFont addComment = ViewBindings.findChildViewById(rootView, id);
            if (addComment == null) {
                break missingId;
            }
            id = R.id.add_rate;
            // The declared RatingBar type is enforced only at this assignment, so a view with this
            // id of another class throws a ClassCastException here.
            RatingBar addRate = ViewBindings.findChildViewById(rootView, id);
            if (addRate == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.rate;
            ButtonWithFont rate = ViewBindings.findChildViewById(rootView, id);
            if (rate == null) {
                break missingId;
            }
            id = R.id.title2;
            BoldTextView title2 = ViewBindings.findChildViewById(rootView, id);
            if (title2 == null) {
                break missingId;
            }
            // All five lookups succeeded; the constructor only stores them.
            return new ReviewLayoutBinding((RelativeLayout) rootView, addComment, addRate, progressBar,
                    rate, title2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
