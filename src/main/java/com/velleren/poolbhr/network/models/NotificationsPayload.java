/*
 * Holds one notification as Gson reads it; each field comes from the JSON key named beside it, and
 * absent strings stay null.
 */
package com.velleren.poolbhr.network.models;

import com.google.gson.annotations.SerializedName;

/**
 * One notification. is_clickable 1 opens the item entity_id.
 */
public class NotificationsPayload {
    @SerializedName("name")
    private String name;
    @SerializedName("date")
    private String date;
    /**
     * An int, so a missing key reads as 0, which is not the value that opens an item.
     */
    @SerializedName("is_clickable")
    private int is_clickable;
    @SerializedName("entity_id")
    private String entity_id;

    public String getName() {
        return name;
    }

    public String getDate() {
        return date;
    }

    public int getIs_clickable() {
        return is_clickable;
    }

    public String getEntity_id() {
        return entity_id;
    }
}
