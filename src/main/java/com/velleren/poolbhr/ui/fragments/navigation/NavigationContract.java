/*
 * Declares the side menu's contract: an empty view interface, and a presenter that exposes the
 * stored user's name, phone and image.
 */
package com.velleren.poolbhr.ui.fragments.navigation;

import com.velleren.poolbhr.ui.fragments.base.BaseContract;

public interface NavigationContract   {

    interface NavigationView  {


    }

    interface NavigationPresenter extends BaseContract.BasePresenter {


          String getLoginUserName();
          String getLoginUserPhone();
          String getLoginUserImage();

    }
}
