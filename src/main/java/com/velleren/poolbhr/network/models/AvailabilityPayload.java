/*
 * Gson fills both lists by JSON key; an absent key makes the getter return null, not an empty
 * list, so check before iterating.
 */
package com.velleren.poolbhr.network.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An item's closed days (yyyy-MM-dd) and half-closed days.
 */
public class AvailabilityPayload {
    @SerializedName("closed")
    private List<String> closed;
    @SerializedName("half")
    private List<AvalHalf> half;

    public List<String> getClosed() {
        return closed;
    }

    public List<AvalHalf> getHalf() {
        return half;
    }
}
