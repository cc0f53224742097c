/*
 * Binds sort_layout, whose root is a LinearLayout rather than the RelativeLayout used by the other
 * bindings here, to a ButtonWithFont and a RecyclerView field. bind looks up btn_confirm and then
 * recycler_types, and throws a NullPointerException naming the first one missing. Both inflate
 * overloads finish through bind.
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
import com.velleren.poolbhr.ui.custom.ButtonWithFont;

/**
 * The type Sort layout binding.
 */
public final class SortLayoutBinding implements ViewBinding{
    /**
     * Typed as LinearLayout, so getRoot returns a LinearLayout and bind requires the root passed
     * to it to be one.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ButtonWithFont btnConfirm;
    @NonNull
    public final RecyclerView recyclerTypes;

    private SortLayoutBinding(@NonNull LinearLayout rootView, @NonNull ButtonWithFont btnConfirm,
                              @NonNull RecyclerView recyclerTypes) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.recyclerTypes = recyclerTypes;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SortLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SortLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // The inflater is never told to attach. Attaching is done here with addView, so a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.sort_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SortLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.btn_confirm;
            ButtonWithFont btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }
            id = R.id.recycler_types;
            RecyclerView recyclerTypes = ViewBindings.findChildViewById(rootView, id);
            if (recyclerTypes == null) {
                break missingId;
            }
            // The cast happens only after both lookups pass, so a missing child is reported before
            // a root of the wrong type.
            return new SortLayoutBinding((LinearLayout) rootView, btnConfirm, recyclerTypes);
        }
        // If recycler_types is absent, the message ends in
        // "com.velleren.poolbhr:id/recycler_types".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
