/*
 * Pairs the phone-code screen's presenter calls with the view callbacks they answer through. The
 * two onCodeSent overloads separate the backend route (code only) from the Firebase SMS route
 * (verification id and token).
 */
package com.velleren.poolbhr.ui.activity.code;

import com.google.firebase.auth.PhoneAuthCredential;

public interface CodeContract {
    interface CodePresenter {
        void sendVerificationRequest(String code,String num);

        void sendVerificationSMS(String country_code, String phoneNum);

        void signInWithPhoneAuthCredential(PhoneAuthCredential credential);

        void onDestroy();
    }

    interface CodeView {
        void invalidCode(String from);

        void onCodeSent(String code);

        void onCodeConfirmedSuccessfully();

        void onCodeSent(String verificationId, String token);

        void onVerificationFailed(String msg);

        void onVerificationSuccess();
    }
}
