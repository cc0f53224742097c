/*
 * Wraps getPaymentMethods' answer; payload is a PaymentPayload object whose payment_methods list
 * holds the methods, so the list sits one level deeper.
 */
package com.velleren.poolbhr.network.responses;

import com.google.gson.annotations.SerializedName;
import com.velleren.poolbhr.network.models.PaymentPayload;

/**
 * The payment methods.
 */
public class PaymentResponse {
    @SerializedName("success")
    private boolean success;
    @SerializedName("payload")
    private PaymentPayload payload;

    public boolean getSuccess() {
        return success;
    }

    public PaymentPayload getPayload() {
        return payload;
    }
}
