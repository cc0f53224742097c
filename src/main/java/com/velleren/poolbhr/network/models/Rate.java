package com.velleren.poolbhr.network.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An item's rating: the average and the number of ratings.
 */
public class Rate implements Serializable {
    @SerializedName("total_rate")
    private String totalRate;
    @SerializedName("count_rate")
    private String countRate;

    public String getTotalRate() {
        return totalRate;
    }

    public String getCountRate() {
        return countRate;
    }
}
