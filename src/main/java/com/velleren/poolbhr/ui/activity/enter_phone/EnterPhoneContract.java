/*
 * Pairs the phone-entry presenter calls with the view callbacks they answer through;
 * onMobileRegisteredFailed also carries errors from loading countries.
 */
package com.velleren.poolbhr.ui.activity.enter_phone;

import com.velleren.poolbhr.network.responses.CountryResponse;

public interface EnterPhoneContract {
    interface EnterPhonePresenter{
        void registerMobile(String phone, String code, String length);
        void getCountries();

        void onDestroy();
    }
    interface EnterPhoneView{
        void onMobileRegisteredSuccess();
        void onMobileRegisteredFailed(String msg);
        void displayError(String msg);
        void displayProgress();
        void onGetCountriesSuccess(CountryResponse response);
    }
}
