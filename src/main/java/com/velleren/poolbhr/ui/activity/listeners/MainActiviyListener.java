/*
 * Callbacks that screens use to drive the hosting main activity: toolbar title and back icon,
 * fragment replacement and back stack, tab highlighting, logout, login prompt and share
 * visibility.
 */
package com.velleren.poolbhr.ui.activity.listeners;

import androidx.fragment.app.Fragment;

public interface MainActiviyListener {
  void setToolbarTitle(String title);
  void showBackIcon();
  void hideBackIcon();
  void replaceFragment(Fragment fragment, String tag);
  void replaceFragment2(Fragment fragment, String tag);
  void removeFragment(Fragment fragment);
  void clearBackStack();
  void popBackStack();
  void setSearchSelected();
  void setFavSelected();
  void setNotifySelected();
  void setUIMoreSelected();
  void onUserLogout();
  void showLoginDialog();
  void onTabSelected(int selectedTab);
  void setHomeSelected();
  void unSelectHome();
  void showShare();
  void hideShare();
}
