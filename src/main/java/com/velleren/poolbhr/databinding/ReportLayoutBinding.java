/*
 * Binds the report_layout layout into typed fields: an EditTextWithFont, a ProgressBar, a
 * ButtonWithFont and a TextViewWithFont under a RelativeLayout root. Both inflate overloads end in
 * bind, which looks the four children up in field order. It stops at the first one missing and
 * throws a NullPointerException with its resource name. A successful bind sets every field once,
 * so none is null afterwards.
 */
package com.velleren.poolbhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.poolbhr.R;
import com.velleren.poolbhr.ui.custom.ButtonWithFont;
import com.velleren.poolbhr.ui.custom.EditTextWithFont;
import com.velleren.poolbhr.ui.custom.TextViewWithFont;

/**
 * The type Report layout binding.
 */
public final class ReportLayoutBinding implements ViewBinding{
    /**
     * Cast from the view handed to bind, so the layout's root has to be a RelativeLayout or bind
     * fails with a ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final EditTextWithFont addComment;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ButtonWithFont rate;
    @NonNull
    public final TextViewWithFont title2;

    private ReportLayoutBinding(@NonNull RelativeLayout rootView, @NonNull EditTextWithFont addComment,
                                @NonNull ProgressBar progressBar, @NonNull ButtonWithFont rate,
                                @NonNull TextViewWithFont title2) {
        this.rootView = rootView;
        this.addComment = addComment;
        this.progressBar = progressBar;
        this.rate = rate;
        this.title2 = title2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReportLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Inflated with attachToRoot false so that the layout root, not the parent, is returned
        // and bound. With attachToParent true, a null parent would fail at addView.
        View root = inflater.inflate(R.layout.report_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReportLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.add_comment;
            // A child with the expected id but of another class fails at this assignment with a
            // ClassCastException instead of the missing-view error.
            EditTextWithFont addComment = ViewBindings.findChildViewById(rootView, id);
            if (addComment == null) {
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
            TextViewWithFont title2 = ViewBindings.findChildViewById(rootView, id);
            if (title2 == null) {
                break missingId;
            }
            return new ReportLayoutBinding((RelativeLayout) rootView, addComment, progressBar, rate,
                    title2);
        }
        // If only title2 is absent, the first three lookups pass and the message ends in
        // "com.velleren.poolbhr:id/title2".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
