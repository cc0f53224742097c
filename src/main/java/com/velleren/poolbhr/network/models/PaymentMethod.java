/*
 * Gson reads one payment method from JSON, and every field, display included, stays a string.
 */
package com.velleren.poolbhr.network.models;

import com.google.gson.annotations.SerializedName;

/**
 * One payment method; display "1" shows it.
 */
public class PaymentMethod {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("image")
    private String image;
    /**
     * Kept as text, so the check is against the string "1"; a missing key leaves null, which does
     * not match it.
     */
    @SerializedName("display")
    private String display;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getDisplay() {
        return display;
    }
}
