/*
 * Plain ViewHolder around a row view, returned by BaseRecyclerAdapter subclasses from
 * getViewHolder.
 */
package com.velleren.poolbhr.ui.adapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(@NonNull View baseView) {
        super(baseView);
    }
}
