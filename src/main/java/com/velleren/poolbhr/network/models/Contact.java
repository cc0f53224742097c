/*
 * Read-only holder that Gson fills from the contact data, one String per JSON key, with getters
 * only. Any key missing from the JSON leaves its field null, so each getter may return null and
 * callers must check before building a call, mail or link from it.
 */
package com.velleren.poolbhr.network.models;

import com.google.gson.annotations.SerializedName;

/**
 * The contact-us details.
 */
public class Contact {
    @SerializedName("phone")
    private String phone;
    @SerializedName("email")
    private String email;
    @SerializedName("website")
    private String website;
    @SerializedName("address")
    private String address;
    @SerializedName("whatsapp")
    private String whatsapp;
    @SerializedName("facebook")
    private String facebook;
    @SerializedName("instagram")
    private String instagram;
    @SerializedName("linkedin")
    private String linkedin;

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getWebsite() {
        return website;
    }

    public String getAddress() {
        return address;
    }

    public String getWhatsapp() {
        return whatsapp;
    }

    public String getFacebook() {
        return facebook;
    }

    public String getInstagram() {
        return instagram;
    }

    public String getLinkedin() {
        return linkedin;
    }
}
