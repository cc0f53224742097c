/*
 * Wraps getCalendar's answer: payload is a list of Color entries, the same type that PoolPayload
 * carries in its calendar field.
 */
package com.velleren.poolbhr.network.responses;

import com.google.gson.annotations.SerializedName;
import com.velleren.poolbhr.network.models.Color;

import java.util.List;

/**
 * An item's locked days for the calendar decorations.
 */
public class CalendarResponse {
    @SerializedName("success")
    private boolean success;
    @SerializedName("payload")
    private List<Color> payload;

    public boolean getSuccess() {
        return success;
    }

    public List<Color> getPayload() {
        return payload;
    }
}
