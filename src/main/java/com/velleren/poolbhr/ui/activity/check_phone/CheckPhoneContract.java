/*
 * Pairs the phone-check screen with its presenter: the view calls the presenter's methods, results
 * come back only through EnterPhoneView's callbacks, and onDestroy is called when the view goes
 * away.
 */
package com.velleren.poolbhr.ui.activity.check_phone;

import com.velleren.poolbhr.network.responses.CountryResponse;

public interface CheckPhoneContract {

    interface EnterPhonePresenter {
        void registerMobile(String mobileNumber,String type,String code,String length);

        void getCountries();

        void onDestroy();
    }

    interface EnterPhoneView {

        void onMobileRegisteredSuccess();

        void onMobileRegisteredFailed(String error);

        void displayError(String error);

        void displayProgress();

        void onGetCountriesSuccess(CountryResponse countryResponse);

    }
}
