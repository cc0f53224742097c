package com.velleren.poolbhr.network.models;

import com.google.gson.annotations.SerializedName;

/**
 * One choice inside a filter group, e.g. one feature.
 */
public class Property {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
