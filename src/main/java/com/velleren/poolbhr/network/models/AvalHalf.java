package com.velleren.poolbhr.network.models;

import com.google.gson.annotations.SerializedName;

/**
 * A half-closed day: date yyyy-MM-dd and the locked period, "morning" or "evening".
 */
public class AvalHalf {
    @SerializedName("date")
    private String date;
    @SerializedName("lock")
    private String lock;

    public String getDate() {
        return date;
    }

    public String getLock() {
        return lock;
    }
}
