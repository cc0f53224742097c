/*
 * Gson reads the user object that RegisterResponse holds under data; every field is a string, id
 * and role included, and any key missing from the answer stays null.
 */
package com.velleren.poolbhr.network.models;

import com.google.gson.annotations.SerializedName;

/**
 * The user the backend returns after login, register, reset password or a profile update.
 */
public class User {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    /**
     * Read from user_name, kept apart from name, which has its own key.
     */
    @SerializedName("user_name")
    private String userName;
    @SerializedName("email")
    private String email;
    @SerializedName("mobile")
    private String mobile;
    /**
     * Filled only when the answer carries a password key; otherwise null.
     */
    @SerializedName("password")
    private String password;
    /**
     * Read as plain text; no values are fixed here.
     */
    @SerializedName("role")
    private String role;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUserName() {
        return userName;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPassword() {
        return password;
    }

    public String getRole() {
        return role;
    }
}
