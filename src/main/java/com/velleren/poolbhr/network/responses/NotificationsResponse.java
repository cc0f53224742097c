/*
 * Wraps getNotifications' answer: success, a server message and the list of NotificationsPayload
 * entries that Gson fills from the payload array.
 */
package com.velleren.poolbhr.network.responses;

import com.google.gson.annotations.SerializedName;
import com.velleren.poolbhr.network.models.NotificationsPayload;

import java.util.List;

/**
 * The notifications list.
 */
public class NotificationsResponse {
    @SerializedName("success")
    private boolean success;
    /**
     * Server text sent alongside the list; null when the key is absent.
     */
    @SerializedName("msg")
    private String msg;
    @SerializedName("payload")
    private List<NotificationsPayload> payload;

    public boolean getSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public List<NotificationsPayload> getPayload() {
        return payload;
    }
}
