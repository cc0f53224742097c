/*
 * Gson fills id and name by JSON key; a missing key leaves its field null.
 */
package com.velleren.poolbhr.network.models;

import com.google.gson.annotations.SerializedName;

/**
 * One sort (arrange) type.
 */
public class ArrangePayload {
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
