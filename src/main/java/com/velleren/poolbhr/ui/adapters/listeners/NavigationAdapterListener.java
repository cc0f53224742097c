/*
 * Callback for a navigation row selection, passing its position and view holder.
 */
package com.velleren.poolbhr.ui.adapters.listeners;

import androidx.recyclerview.widget.RecyclerView;

public interface NavigationAdapterListener {
    void onNaigationItemSelected(int pos, RecyclerView.ViewHolder viewHolder);
}
