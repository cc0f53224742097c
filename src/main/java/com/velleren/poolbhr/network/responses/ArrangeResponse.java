/*
 * Wraps getArrangeTypes' answer: Gson sets success and the payload list of ArrangePayload sort
 * types, and payload stays null if the key is missing.
 */
package com.velleren.poolbhr.network.responses;

import com.google.gson.annotations.SerializedName;
import com.velleren.poolbhr.network.models.ArrangePayload;

import java.util.List;

/**
 * The sort (arrange) types.
 */
public class ArrangeResponse {
    @SerializedName("success")
    private boolean success;
    @SerializedName("payload")
    private List<ArrangePayload> payload;

    public boolean getSuccess() {
        return success;
    }

    public List<ArrangePayload> getPayload() {
        return payload;
    }
}
