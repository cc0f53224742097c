/*
 * Gson fills id and name from JSON; FilterResponse carries a list of these under its regions key.
 */
package com.velleren.poolbhr.network.models;

import com.google.gson.annotations.SerializedName;

/**
 * A region the filter can pick.
 */
public class Region {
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
