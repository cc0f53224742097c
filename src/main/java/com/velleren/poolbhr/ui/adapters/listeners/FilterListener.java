/*
 * Callback for a filter property check box, with its id and state.
 */
package com.velleren.poolbhr.ui.adapters.listeners;

public interface FilterListener {
    void onPropertyChecked(String propertyId, boolean checked);
}
