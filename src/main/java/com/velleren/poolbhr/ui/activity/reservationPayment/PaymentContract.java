/*
 * Declares the view callbacks for a payment result check and the presenter action that starts that
 * check.
 */
package com.velleren.poolbhr.ui.activity.reservationPayment;

public interface PaymentContract {

    interface PaymentView{

        void onCheckResultSuccess(String resultResponse);

        void onPaymentFailure(String error);

        void displayError(String error);

    }

    interface PaymentPresenter{

        void ononCheckResultClicked(String Id);

    }
}
