package com.velleren.poolbhr.network.responses;

import com.google.gson.annotations.SerializedName;
import com.velleren.poolbhr.network.models.Review;

import java.util.List;

/**
 * Answer of the favourite toggle (status_code 201 added, 202 removed, with msg) and of the
 * reviews list (payload).
 */
public class ReviewsResponse {
    @SerializedName("success")
    private boolean success;
    @SerializedName("msg")
    private String msg;
    @SerializedName("status_code")
    private int statusCode;
    @SerializedName("payload")
    private List<Review> payload;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public List<Review> getPayload() {
        return payload;
    }
}
