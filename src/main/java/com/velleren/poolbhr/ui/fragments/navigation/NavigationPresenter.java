/*
 * Supplies the side menu with the signed-in user's stored id, name, phone and image, each read
 * from SharedPrefsHelper on every call. It uses the context passed to the BasePresenter
 * constructor. The fragment creates it with itself as the view and uses getClientId to decide
 * between guest and signed-in, where a null or blank id means guest. No value is cached, so the
 * results follow later preference changes.
 */
package com.velleren.poolbhr.ui.fragments.navigation;

import android.content.Context;

import com.velleren.poolbhr.local.SharedPrefsHelper;
import com.velleren.poolbhr.network.service.APIService;
import com.velleren.poolbhr.network.service.APIServiceHelper;
import com.velleren.poolbhr.ui.fragments.base.BasePresenter;

public class NavigationPresenter extends BasePresenter implements NavigationContract.NavigationPresenter{


    private NavigationContract.NavigationView view;
    private APIService apiHelper;



    public NavigationPresenter(NavigationContract.NavigationView view, Context context) {

        super(context);
        this.view = view;
        apiHelper = APIServiceHelper.getInstance();
    }


    @Override
    public String getClientId() {
        return SharedPrefsHelper.getInstance().getLoginUserId(context);
    }

    @Override
    public String getLoginUserName() {
        return SharedPrefsHelper.getInstance().getLoginUserName(context);
    }

    @Override
    public String getLoginUserPhone() {
        return SharedPrefsHelper.getInstance().getLoginUserPhone(context);
    }

    @Override
    public String getLoginUserImage() {
        return SharedPrefsHelper.getInstance().getLoginUserImage(context);
    }



}
