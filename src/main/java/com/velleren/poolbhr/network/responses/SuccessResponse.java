package com.velleren.poolbhr.network.responses;

import com.google.gson.annotations.SerializedName;

/**
 * A plain answer: success and the server's message.
 */
public class SuccessResponse {
    @SerializedName("success")
    private boolean success;
    @SerializedName("msg")
    private String msg;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }
}
