/*
 * Gson fills one review's name, comment, rate and date from keys of the same names; all four are
 * strings, so rate must be parsed before any arithmetic.
 */
package com.velleren.poolbhr.network.models;

import com.google.gson.annotations.SerializedName;

/**
 * One review of an item.
 */
public class Review {
    @SerializedName("name")
    private String name;
    @SerializedName("comment")
    private String comment;
    @SerializedName("rate")
    private String rate;
    @SerializedName("date")
    private String date;

    public String getName() {
        return name;
    }

    public String getComment() {
        return comment;
    }

    public String getRate() {
        return rate;
    }

    public String getDate() {
        return date;
    }
}
