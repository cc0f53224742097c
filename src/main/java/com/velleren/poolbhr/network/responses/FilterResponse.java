/*
 * Wraps getFilterData's answer: two lists read from separate top-level keys, the Payload filter
 * groups under payload and the regions beside it.
 */
package com.velleren.poolbhr.network.responses;

import com.google.gson.annotations.SerializedName;
import com.velleren.poolbhr.network.models.Payload;
import com.velleren.poolbhr.network.models.Region;

import java.util.List;

/**
 * What the filter screen offers: filter groups (payload) and regions.
 */
public class FilterResponse {
    @SerializedName("success")
    private boolean success;
    @SerializedName("payload")
    private List<Payload> payload;
    /**
     * Top-level sibling of payload, not nested in it, so either list can be null on its own.
     */
    @SerializedName("regions")
    private List<Region> regions;

    public boolean getSuccess() {
        return success;
    }

    public List<Payload> getPayload() {
        return payload;
    }

    public List<Region> getRegions() {
        return regions;
    }
}
