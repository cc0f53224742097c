package com.velleren.poolbhr.network.responses;

import com.google.gson.annotations.SerializedName;

/**
 * Whether a phone number is registered (payload true) and the server's message.
 */
public class CheckResponse {
    @SerializedName("payload")
    private boolean payload;
    @SerializedName("msg")
    private String mMsg;

    public boolean isPayload() {
        return payload;
    }

    public String getmMsg() {
        return mMsg;
    }
}
