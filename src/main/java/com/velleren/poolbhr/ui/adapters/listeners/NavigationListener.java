/*
 * Callback for a navigation item selection, passing only its position.
 */
package com.velleren.poolbhr.ui.adapters.listeners;

public interface NavigationListener {
    void onNavigationItemSelected(int position);
}
