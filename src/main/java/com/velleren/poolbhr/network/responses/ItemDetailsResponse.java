/*
 * Wraps getItemDetails' answer: a success flag and one EntityPayload.
 */
package com.velleren.poolbhr.network.responses;

import com.google.gson.annotations.SerializedName;
import com.velleren.poolbhr.network.models.EntityPayload;

/**
 * One item's details.
 */
public class ItemDetailsResponse {
    @SerializedName("success")
    private boolean success;
    @SerializedName("payload")
    private EntityPayload payloads;

    public boolean getSuccess() {
        return success;
    }

    public EntityPayload getPayloads() {
        return payloads;
    }
}
