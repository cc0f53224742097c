/*
 * Hosts one fragment at a time in R.id.container and switches it either from the bottom tab bar or
 * from fragments calling the MainActiviyListener methods. initUI builds the layout, wires the
 * shell through initShell, shows a HomeFragment and marks the home tab, and a subclass reuses
 * initShell with its own layout and menu. The selectingTab flag lets code mark a tab without
 * onTabSelected replacing the fragment already shown. Tab switches and logout clear the back
 * stack, while replaceFragment pushes onto it. On start the last known location goes into
 * SharedPrefsHelper, after a permission request if one is needed.
 */
package com.velleren.poolbhr.ui.activity.main;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.velleren.poolbhr.R;
import com.velleren.poolbhr.databinding.ActivityMainBinding;
import com.velleren.poolbhr.databinding.LayoutToolbar2Binding;
import com.velleren.poolbhr.local.SharedPrefsHelper;
import com.velleren.poolbhr.ui.activity.base.BaseActivity;
import com.velleren.poolbhr.ui.activity.listeners.MainActiviyListener;
import com.velleren.poolbhr.ui.activity.login.LoginActivity;
import com.velleren.poolbhr.ui.fragments.home.HomeFragment;
import com.velleren.poolbhr.ui.fragments.navigation.NavigationFragment;
import com.velleren.poolbhr.ui.fragments.notification.NotificationFragment;
import com.velleren.poolbhr.ui.fragments.search.SearchFragment;
import com.ismaeldivita.chipnavigation.ChipNavigationBar;

/**
 * The client's shell: toolbar, the fragment container and the bottom tabs (home, search,
 * notifications, more). An "item_id" extra is handed to HomeFragment, which opens that item.
 */
public class MainActivity extends BaseActivity implements MainActiviyListener {
    /**
     * Only initShell sets these two fields, and every toolbar and tab method below dereferences
     * them, so initShell must run before any of those methods.
     */
    protected ChipNavigationBar chipNavigation;
    protected LayoutToolbar2Binding toolbar;
    /**
     * True while a tab is marked selected from code, so that marking it does not reload it.
     */
    private boolean selectingTab;

    @Override
    protected void initUI() {
        ActivityMainBinding binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initShell has to come before setToolbarTitle, because setToolbarTitle reads the toolbar
        // field that initShell sets.
        initShell(binding.chipNavigation, binding.toolbar, R.menu.menu_bottom_navigation);
        setToolbarTitle(getString(R.string.home));

        HomeFragment homeFragment = HomeFragment.newInstance();
        // HomeFragment gets arguments only when the launching intent carries item_id; otherwise it
        // starts with none.
        String itemId = getIntent().getStringExtra("item_id");
        if (itemId != null) {
            Bundle bundle = new Bundle();
            bundle.putString("item_id", itemId);
            homeFragment.setArguments(bundle);
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.container, homeFragment).commit();
        // Marking goes through selectTab, so even if the tab bar calls its listener, onTabSelected
        // does not replace the HomeFragment just committed and drop its item_id argument.
        setHomeSelected();
        // This runs on every initUI. When permission is missing it only makes the request, and the
        // location is stored later from onRequestPermissionsResult.
        storeLocation();
    }

    /**
     * Keeps the device's last known location for the items' nearest-first sort; without the
     * location permission it asks for it first, as MapFragment does.
     */
    private void storeLocation() {
        // Either fine or coarse permission is enough to go on. Only when both are missing is the
        // request made, with request code 1, which onRequestPermissionsResult checks.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
            return;
        }
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // The network provider's fix is tried first, and GPS only when that returns null. When
        // both are null nothing is written, so coordinates stored earlier stay.
        Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        if (location == null) {
            location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        }
        if (location != null) {
            // Coordinates are kept as decimal strings; for example, a latitude of 26.5 is stored
            // as "26.5".
            SharedPrefsHelper.getInstance().setLatti(this, String.valueOf(location.getLatitude()));
            SharedPrefsHelper.getInstance().setLongi(this, String.valueOf(location.getLongitude()));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // One granted entry is enough: the first granted result under request code 1 calls
        // storeLocation once and returns. When every entry is denied, nothing happens and no new
        // request is made here.
        for (int result : grantResults) {
            if (requestCode == 1 && result == PackageManager.PERMISSION_GRANTED) {
                storeLocation();
                return;
            }
        }
    }

    /**
     * Wires the toolbar and the tab bar that both shells share.
     */
    protected void initShell(ChipNavigationBar chipNavigation, LayoutToolbar2Binding toolbar, int menu) {
        this.chipNavigation = chipNavigation;
        this.toolbar = toolbar;
        // The back icon forwards to onBackPressed. Both icons start hidden, and fragments show
        // them through showBackIcon and showShare.
        toolbar.imgBack.setOnClickListener(v -> onBackPressed());
        hideBackIcon();
        hideShare();
        chipNavigation.setMenuResource(menu);
        // User taps reach onTabSelected. A change made through selectTab is skipped while
        // selectingTab is true.
        chipNavigation.setOnItemSelectedListener(id -> {
            if (!selectingTab) {
                onTabSelected(id);
            }
        });
    }

    @Override
    public void onTabSelected(int selectedTab) {
        Fragment fragment;
        // Any id other than search, notify or more, home included, gets a fresh HomeFragment with
        // no item_id argument.
        if (selectedTab == R.id.navigation_search) {
            fragment = SearchFragment.newInstance();
        } else if (selectedTab == R.id.navigation_notify) {
            fragment = NotificationFragment.newInstance();
        } else if (selectedTab == R.id.navigation_more) {
            fragment = NavigationFragment.newInstance();
        } else {
            fragment = HomeFragment.newInstance();
        }
        // The back stack is cleared first, so back presses after a tab switch do not return to
        // fragments pushed under the previous tab.
        clearBackStack();
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    protected void selectTab(int id) {
        // The flag is cleared right after the call, so a later tap by the user still reaches
        // onTabSelected.
        selectingTab = true;
        chipNavigation.setItemSelected(id);
        selectingTab = false;
    }

    @Override
    public void setToolbarTitle(String title) {
        setToolbarTitle(title, toolbar.toolbar);
    }

    @Override
    public void showBackIcon() {
        toolbar.imgBack.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideBackIcon() {
        toolbar.imgBack.setVisibility(View.GONE);
    }

    @Override
    public void replaceFragment(Fragment fragment, String tag) {
        // The tag doubles as the back-stack name, so popBackStack or back returns to the fragment
        // this one replaced.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment, tag)
                .addToBackStack(tag).commit();
    }

    @Override
    public void replaceFragment2(Fragment fragment, String tag) {
        // This is the same replacement without a back-stack entry, so back does not return to the
        // replaced fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment, tag).commit();
    }

    @Override
    public void removeFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().remove(fragment).commit();
    }

    @Override
    public void clearBackStack() {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry, and does so at once, so a
        // replace committed right after sits on an empty stack.
        getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    @Override
    public void popBackStack() {
        // Unlike clearBackStack, this pop is asynchronous and happens when the fragment manager
        // next runs its pending operations.
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public void setHomeSelected() {
        selectTab(R.id.navigation_home);
    }

    @Override
    public void setSearchSelected() {
        selectTab(R.id.navigation_search);
    }

    @Override
    public void setNotifySelected() {
        selectTab(R.id.navigation_notify);
    }

    @Override
    public void setUIMoreSelected() {
        selectTab(R.id.navigation_more);
    }

    /**
     * The tab bar has no favourites tab, so there is nothing to mark.
     */
    @Override
    public void setFavSelected() {
    }

    @Override
    public void unSelectHome() {
        chipNavigation.setItemSelected(R.id.navigation_home, false);
    }

    @Override
    public void onUserLogout() {
        // Whatever tab was showing, logout always ends on a new HomeFragment with the home tab
        // marked.
        clearBackStack();
        getSupportFragmentManager().beginTransaction().replace(R.id.container, HomeFragment.newInstance()).commit();
        setHomeSelected();
    }

    /**
     * Tells a guest that this needs an account, and opens LoginActivity on yes.
     */
    @Override
    public void showLoginDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert_layout);
        // A transparent window background leaves only the alert_layout content visible, without
        // the default dialog background.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ((TextView) dialog.findViewById(R.id.txt)).setText(getString(R.string.login_first));
        Button yes = dialog.findViewById(R.id.yes);
        Button no = dialog.findViewById(R.id.no);
        yes.setText(getString(R.string.login));
        no.setText(getString(R.string.cancel));
        yes.setOnClickListener(v -> {
            // The dialog is dismissed before LoginActivity starts, so it is not left open behind
            // it; the no button only dismisses.
            dialog.dismiss();
            startActivity(new Intent(this, LoginActivity.class));
        });
        no.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    @Override
    public void showShare() {
        toolbar.imgShare.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideShare() {
        toolbar.imgShare.setVisibility(View.GONE);
    }
}
