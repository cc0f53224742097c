/*
 * Wraps getPools' answer: success, the server's msg and the owner's items as PoolPayload entries,
 * each carrying its own calendar of locked days.
 */
package com.velleren.poolbhr.network.responses;

import com.google.gson.annotations.SerializedName;
import com.velleren.poolbhr.network.models.PoolPayload;

import java.util.List;

/**
 * The owner's items (pools) with their locked days.
 */
public class PoolsResponse {
    @SerializedName("success")
    private boolean success;
    @SerializedName("msg")
    private String msg;
    @SerializedName("payload")
    private List<PoolPayload> payload;

    public boolean getSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public List<PoolPayload> getPayload() {
        return payload;
    }
}
