/*
 * Callback for a tap on an arrangement item, carrying its id.
 */
package com.velleren.poolbhr.ui.adapters.listeners;

public interface ArrangeListener {
    void onItemClicked(String arrangeId);
}
