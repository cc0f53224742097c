package com.velleren.poolbhr.network.models;

import com.google.gson.annotations.SerializedName;

/**
 * A locked calendar day: date yyyy-MM-dd and lock 1 (full day), 2 (morning) or 3 (evening).
 */
public class Color {
    @SerializedName("date")
    private String date;
    @SerializedName("lock")
    private Long lock;

    public String getDate() {
        return date;
    }

    public Long getLock() {
        return lock;
    }
}
