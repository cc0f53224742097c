/*
 * Callback for a grid image tap, with its position and the whole image list.
 */
package com.velleren.poolbhr.ui.adapters.listeners;

import com.velleren.poolbhr.network.models.EntityImage;

import java.util.ArrayList;

public interface GridListener {
    void onGridClicked(int position, ArrayList<EntityImage> images);
}
