package com.velleren.poolbhr.network.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One image (or video) of an item. Carried in Intents, so Serializable.
 */
public class EntityImage implements Serializable {
    @SerializedName("image")
    private String image;
    @SerializedName("type")
    private String type;

    public String getImage() {
        return image;
    }

    public String getType() {
        return type;
    }
}
