package com.velleren.poolbhr.network.responses;

import com.google.gson.annotations.SerializedName;
import com.velleren.poolbhr.network.models.EntityPayload;

import java.io.Serializable;
import java.util.List;

/**
 * A list of items (section page, sorted, date search, offers, search, filter). show_date 1
 * shows the date search button. The filter result travels in a Bundle, so Serializable.
 */
public class OffersResponse implements Serializable {
    @SerializedName("success")
    private boolean mSuccess;
    @SerializedName("show_date")
    private int show_date;
    @SerializedName("payload")
    private List<EntityPayload> payloads;

    public boolean getmSuccess() {
        return mSuccess;
    }

    public int getShow_date() {
        return show_date;
    }

    public List<EntityPayload> getPayloads() {
        return payloads;
    }
}
