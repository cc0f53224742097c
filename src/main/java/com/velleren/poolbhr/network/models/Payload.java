package com.velleren.poolbhr.network.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One filter group with its properties. show is the screen's open/closed state, not sent by the
 * backend.
 */
public class Payload {
    @SerializedName("name")
    private String name;
    @SerializedName("image")
    private String image;
    @SerializedName("properties")
    private List<Property> properties;
    private transient boolean show;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public List<Property> getProperties() {
        return properties;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
