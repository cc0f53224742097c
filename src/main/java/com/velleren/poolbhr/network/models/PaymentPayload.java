package com.velleren.poolbhr.network.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The payment methods, in the order the payment popup shows them.
 */
public class PaymentPayload {
    @SerializedName("payment_methods")
    private List<PaymentMethod> payment_methods;

    public List<PaymentMethod> getPayment_methods() {
        return payment_methods;
    }
}
