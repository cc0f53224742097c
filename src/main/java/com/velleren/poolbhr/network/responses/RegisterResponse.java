package com.velleren.poolbhr.network.responses;

import com.google.gson.annotations.SerializedName;
import com.velleren.poolbhr.network.models.User;

/**
 * Answer of login, register, reset password and profile update: the user on success, else msg.
 */
public class RegisterResponse {
    @SerializedName("success")
    private boolean success;
    @SerializedName("msg")
    private String mMsg;
    @SerializedName("data")
    private User data;

    public boolean getSuccess() {
        return success;
    }

    public String getmMsg() {
        return mMsg;
    }

    public User getData() {
        return data;
    }
}
