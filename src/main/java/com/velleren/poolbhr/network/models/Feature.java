/*
 * Gson fills name and image from the matching JSON keys and leaves null any that are absent;
 * Serializable lets Java serialization write it out.
 */
package com.velleren.poolbhr.network.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One feature (service) of an item.
 */
public class Feature implements Serializable {
    @SerializedName("name")
    private String name;
    @SerializedName("image")
    private String image;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
