/*
 * Contract between the login screen and its presenter: the presenter validates, calls the server
 * and reports back through the view methods.
 */
package com.velleren.poolbhr.ui.activity.login;

import com.velleren.poolbhr.network.responses.CountryResponse;

public interface LoginContract {
    interface LoginView{
        void displayError(String error);
        void onLoginFailure(String error);
        void onLoginSuccess();
        void displayProgress();
        void onGetCountriesSuccess(CountryResponse countriesResponse);
    }

    interface LoginPresenter {
        /**
         * The caller passes the raw field text; validation happens in the presenter.
         */
        void onLoginClicked(String phone,String password, String language,String token,String type,String country_id,String country_code,String length );
        void getCountries();

        void onDestroy();
    }
}
