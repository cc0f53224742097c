package com.velleren.poolbhr.network.responses;

import com.google.gson.annotations.SerializedName;

/**
 * Whether the backend sent its 6-digit code by WhatsApp; the code itself stays on the backend.
 */
public class Verify_Model {
    @SerializedName("success")
    private boolean success;

    public boolean getSuccess() {
        return success;
    }
}
