/*
 * Gson fills title and content from the JSON keys of those names; PageResponse carries one of
 * these as its payload.
 */
package com.velleren.poolbhr.network.models;

import com.google.gson.annotations.SerializedName;

/**
 * A text page (about, terms).
 */
public class Page {
    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
