/*
 * Wraps the answer of both getAboutUs and getTerms: a success flag and one Page holding title and
 * content.
 */
package com.velleren.poolbhr.network.responses;

import com.google.gson.annotations.SerializedName;
import com.velleren.poolbhr.network.models.Page;

/**
 * A text page (about, terms).
 */
public class PageResponse {
    @SerializedName("success")
    private boolean success;
    @SerializedName("payload")
    private Page payload;

    public boolean getSuccess() {
        return success;
    }

    public Page getPayload() {
        return payload;
    }
}
