package com.velleren.poolbhr.network.responses;

import com.google.gson.annotations.SerializedName;

/**
 * The 6-digit code the backend sent by WhatsApp.
 */
public class Verify_Model {
    @SerializedName("success")
    private boolean success;
    @SerializedName("code")
    private int code;

    public boolean getSuccess() {
        return success;
    }

    public int getCode() {
        return code;
    }
}
