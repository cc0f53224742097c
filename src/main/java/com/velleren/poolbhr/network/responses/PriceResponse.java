/*
 * Wraps getPrice's answer: success, the server's msg and one PricePayload for the requested date,
 * which is null when the payload key is missing.
 */
package com.velleren.poolbhr.network.responses;

import com.google.gson.annotations.SerializedName;
import com.velleren.poolbhr.network.models.PricePayload;

/**
 * An item's price for a date and period.
 */
public class PriceResponse {
    @SerializedName("success")
    private boolean success;
    @SerializedName("msg")
    private String msg;
    @SerializedName("payload")
    private PricePayload payload;

    public boolean getSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public PricePayload getPayload() {
        return payload;
    }
}
