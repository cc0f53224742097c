/*
 * Pairs the reset screen's error, progress and outcome callbacks with the presenter's submit and
 * teardown actions.
 */
package com.velleren.poolbhr.ui.activity.reset_password;

public interface ResetPasswordContract {

    interface ResetView{

        void displayError(String error);
        void onLoginFailure(String message);
        void onLoginSuccess();
        void displayProgress();
    }
    interface ResetPresenter{

        void onLoginClicked(String phoneNum, String password, String type);

        void onDestroy();
    }
}
