/*
 * Gson reads one owner item: its id, type and property_name, plus the calendar list of Color
 * entries.
 */
package com.velleren.poolbhr.network.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One of the owner's items with its locked calendar days.
 */
public class PoolPayload {
    @SerializedName("id")
    private String id;
    @SerializedName("type")
    private String type;
    @SerializedName("property_name")
    private String property_name;
    /**
     * The same Color type CalendarResponse returns for one item; here it comes inline, so a single
     * getPools answer holds each item's days.
     */
    @SerializedName("calendar")
    private List<Color> calendar;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getProperty_name() {
        return property_name;
    }

    public List<Color> getCalendar() {
        return calendar;
    }
}
