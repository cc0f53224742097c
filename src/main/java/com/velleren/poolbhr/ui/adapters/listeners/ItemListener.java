/*
 * Callbacks for an item row: opening it, toggling its favourite icon and sharing its payload.
 */
package com.velleren.poolbhr.ui.adapters.listeners;

import android.widget.ImageView;

import com.velleren.poolbhr.network.models.EntityPayload;

public interface ItemListener {
    void onItemClicked(String itemId, String name);
    void onFavClicked(String itemId, ImageView favIcon);
    void onShareClicked(EntityPayload entityPayload);
}
