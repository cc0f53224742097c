/*
 * Wraps getContactUs's answer: a success flag and one Contact object under payload, null if the
 * key is missing.
 */
package com.velleren.poolbhr.network.responses;

import com.google.gson.annotations.SerializedName;
import com.velleren.poolbhr.network.models.Contact;

/**
 * The contact-us details.
 */
public class ContactResponse {
    @SerializedName("success")
    private boolean success;
    @SerializedName("payload")
    private Contact payload;

    public boolean getSuccess() {
        return success;
    }

    public Contact getPayload() {
        return payload;
    }
}
