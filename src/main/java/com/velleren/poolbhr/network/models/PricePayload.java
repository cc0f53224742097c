package com.velleren.poolbhr.network.models;

import com.google.gson.annotations.SerializedName;

/**
 * A date's price and whether the morning and evening periods are offered ("0" hides one).
 */
public class PricePayload {
    @SerializedName("price")
    private String price;
    @SerializedName("morning")
    private String morning;
    @SerializedName("evening")
    private String evening;

    public String getPrice() {
        return price;
    }

    public String getMorning() {
        return morning;
    }

    public String getEvening() {
        return evening;
    }
}
