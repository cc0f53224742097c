/*
 * Pairs the sign-up screen with its presenter: the view reports errors or moves on, and the
 * presenter takes the form and releases work.
 */
package com.velleren.poolbhr.ui.activity.signup;

public interface SignUpContract {

    interface SignUpView {

        void displayError(String msg);

        void navigate();

        void onRegisterFailed(String msg);
    }

    interface SignUpPresenter {

        void onRegisterClicked(String email, String password, String name, String phone, String locale, String country_id);

        void onDestroy();
    }
}
