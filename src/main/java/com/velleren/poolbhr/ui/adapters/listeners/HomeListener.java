/*
 * Callback for a home section tap, carrying the section's id and name.
 */
package com.velleren.poolbhr.ui.adapters.listeners;

public interface HomeListener {
    void onSectionClicked(String sectionId, String name);
}
