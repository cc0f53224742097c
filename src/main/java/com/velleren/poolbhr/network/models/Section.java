/*
 * Gson reads one home section, mapping the snake_case keys section_id, section_name and
 * section_image onto camelCase fields.
 */
package com.velleren.poolbhr.network.models;

import com.google.gson.annotations.SerializedName;

/**
 * One home section (pools, chalets, stadiums...).
 */
public class Section {
    /**
     * Same key name as the section_id parameter that the item queries in APIService take.
     */
    @SerializedName("section_id")
    private String sectionId;
    @SerializedName("section_name")
    private String sectionName;
    @SerializedName("section_image")
    private String sectionImage;

    public String getSectionId() {
        return sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public String getSectionImage() {
        return sectionImage;
    }
}
