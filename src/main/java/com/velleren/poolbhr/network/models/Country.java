package com.velleren.poolbhr.network.models;

import com.google.gson.annotations.SerializedName;

/**
 * A country of the phone spinner. length is the digit count of a local number, e.g. "8".
 */
public class Country {
    @SerializedName("id")
    private String id;
    @SerializedName("code")
    private String code;
    @SerializedName("image")
    private String image;
    @SerializedName("length")
    private String length;

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getImage() {
        return image;
    }

    public String getLength() {
        return length;
    }
}
