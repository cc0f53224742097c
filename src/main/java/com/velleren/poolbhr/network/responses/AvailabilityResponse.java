/*
 * Wraps getAvailability's answer: Gson sets the success flag and a single AvailabilityPayload
 * object, which stays null if the JSON has no payload key.
 */
package com.velleren.poolbhr.network.responses;

import com.google.gson.annotations.SerializedName;
import com.velleren.poolbhr.network.models.AvailabilityPayload;

/**
 * An item's closed and half-closed days.
 */
public class AvailabilityResponse {
    @SerializedName("success")
    private boolean success;
    @SerializedName("payload")
    private AvailabilityPayload payload;

    public boolean getSuccess() {
        return success;
    }

    public AvailabilityPayload getPayload() {
        return payload;
    }
}
