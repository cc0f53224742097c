/*
 * Reuses MainActivity's shell with the owner layout and menu: initShell wires the toolbar and
 * tabs, and the container starts with MyPoolsFragment. Only the more tab maps to
 * NavigationFragment and every other id to MyPoolsFragment, while setHomeSelected marks the
 * calendar tab instead of home. Because initUI is overridden without calling the parent, no
 * item_id is read and no location is stored here.
 */
package com.velleren.poolbhr.ui.activity.main_owner;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.velleren.poolbhr.R;
import com.velleren.poolbhr.databinding.ActivityOwnerMainBinding;
import com.velleren.poolbhr.ui.activity.main.MainActivity;
import com.velleren.poolbhr.ui.fragments.my_pools.MyPoolsFragment;
import com.velleren.poolbhr.ui.fragments.navigation.NavigationFragment;

/**
 * The owner's shell: the same toolbar and container as MainActivity, with the tabs close periods
 * (the owner's pools) and more.
 */
public class OwnerMainActivity extends MainActivity {

    @Override
    protected void initUI() {
        ActivityOwnerMainBinding binding = ActivityOwnerMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initShell(binding.chipNavigation, binding.toolbar, R.menu.menu_owner_bottom_navigation);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, MyPoolsFragment.newInstance()).commit();
        // Marking goes through selectTab, so the calendar tab is marked without replacing the
        // MyPoolsFragment just committed.
        setHomeSelected();
    }

    @Override
    public void onTabSelected(int selectedTab) {
        Fragment fragment = selectedTab == R.id.navigation_more
                ? NavigationFragment.newInstance() : MyPoolsFragment.newInstance();
        clearBackStack();
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    @Override
    public void setHomeSelected() {
        selectTab(R.id.navigation_calendar);
    }

    /**
     * A logged-out owner continues as a guest in the client's shell.
     */
    @Override
    public void onUserLogout() {
        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK together with CLEAR_TASK empties the current task, so back from the client
        // shell cannot return to the owner screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
