/*
 * Wraps getSections' answer; the list sits under the top-level key sections rather than payload,
 * as its @SerializedName shows.
 */
package com.velleren.poolbhr.network.responses;

import com.google.gson.annotations.SerializedName;
import com.velleren.poolbhr.network.models.Section;

import java.util.ArrayList;

/**
 * The home sections.
 */
public class SectionsResponse {
    @SerializedName("success")
    private boolean success;
    @SerializedName("sections")
    private ArrayList<Section> sections;

    public boolean getSuccess() {
        return success;
    }

    public ArrayList<Section> getSections() {
        return sections;
    }
}
