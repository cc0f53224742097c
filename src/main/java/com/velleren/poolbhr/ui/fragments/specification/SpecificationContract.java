package com.velleren.poolbhr.ui.fragments.specification;

import com.velleren.poolbhr.network.responses.PaymentResponse;

/**
 * Contract between the specifications screen and its presenter: the payment methods for the pay
 * popup and the report of a listing.
 */
public interface SpecificationContract {
    interface SpecificationView {
        void onAddReportSuccess(String msg);
        void onAddReportFailed(String msg);
        void onGetPaymentSuccess(PaymentResponse paymentResponse);
    }

    interface SpecificationPresenter {
        void getPayment();
        void addReport(String item_id, String comment);
    }
}
