/*
 * Holds one item as Gson decodes it, with getters only and no setters. Gson matches fields by
 * their @SerializedName key rather than the field name, so several fields carry names unlike their
 * keys. Object fields stay null when a key is absent, while the two primitives default to false
 * and 0. Numbers such as price, views and coordinates stay Strings and must be parsed by the
 * caller.
 */
package com.velleren.poolbhr.network.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One item (pool, chalet, stadium...). Bundles carry it, so it and its parts are Serializable.
 * Flags such as family, payment_show, check_availability, is_morning and is_evening are "0"/"1"
 * strings; type "4" is a stadium.
 */
public class EntityPayload implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("type")
    private String type;
    /**
     * images is null when the key is absent, while an empty JSON array gives an empty list.
     */
    @SerializedName("images")
    private List<EntityImage> images;
    @SerializedName("address")
    private String address;
    @SerializedName("code")
    private String code;
    @SerializedName("price")
    private String price;
    /**
     * priceWeekend is a second price string next to price; the class holds both and leaves
     * choosing between them to the caller.
     */
    @SerializedName("price_weekend")
    private String priceWeekend;
    @SerializedName("price_before")
    private String price_before;
    /**
     * Mapped from total_price, not price, and returned by getmPrice, so a rename must keep the
     * SerializedName key.
     */
    @SerializedName("total_price")
    private String mPrice;
    /**
     * Primitive, so a missing check_offer key reads as false instead of null.
     */
    @SerializedName("check_offer")
    private boolean check_offer;
    @SerializedName("views")
    private String views;
    @SerializedName("rate")
    private Rate rate;
    /**
     * Primitive int, so an absent is_favorite reads as 0, and a non-numeric JSON value makes
     * Gson's decoding fail.
     */
    @SerializedName("is_favorite")
    private int isFavorite;
    @SerializedName("family")
    private String family;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("whatsapp")
    private String whatsapp;
    @SerializedName("payment_show")
    private String payment_show;
    @SerializedName("features")
    private List<Feature> features;
    @SerializedName("description")
    private String description;
    @SerializedName("condition_rules")
    private String condition_rules;
    /**
     * The check_in and check_out am and pm values are kept as raw strings; no time format is
     * checked here.
     */
    @SerializedName("check_in_am")
    private String checkInAm;
    @SerializedName("check_out_am")
    private String checkOutAm;
    @SerializedName("check_in_pm")
    private String checkInPm;
    @SerializedName("check_out_pm")
    private String checkOutPm;
    @SerializedName("check_availability")
    private String check_availability;
    @SerializedName("is_morning")
    private String is_morning;
    @SerializedName("is_evening")
    private String is_evening;
    /**
     * lat_loca and long_loca are kept as Strings; any numeric use needs parsing, and
     * Double.parseDouble throws on null or non-numeric input.
     */
    @SerializedName("lat_loca")
    private String latLoca;
    @SerializedName("long_loca")
    private String longLoca;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public List<EntityImage> getImages() {
        return images;
    }

    public String getAddress() {
        return address;
    }

    public String getCode() {
        return code;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceWeekend() {
        return priceWeekend;
    }

    public String getPrice_before() {
        return price_before;
    }

    public String getmPrice() {
        return mPrice;
    }

    public boolean isCheck_offer() {
        return check_offer;
    }

    public String getViews() {
        return views;
    }

    public Rate getRate() {
        return rate;
    }

    public int getIsFavorite() {
        return isFavorite;
    }

    public String getFamily() {
        return family;
    }

    public String getMobile() {
        return mobile;
    }

    public String getWhatsapp() {
        return whatsapp;
    }

    public String getPayment_show() {
        return payment_show;
    }

    public List<Feature> getFeatures() {
        return features;
    }

    public String getDescription() {
        return description;
    }

    public String getCondition_rules() {
        return condition_rules;
    }

    public String getCheckInAm() {
        return checkInAm;
    }

    public String getCheckOutAm() {
        return checkOutAm;
    }

    public String getCheckInPm() {
        return checkInPm;
    }

    public String getCheckOutPm() {
        return checkOutPm;
    }

    public String getCheck_availability() {
        return check_availability;
    }

    public String getIs_morning() {
        return is_morning;
    }

    public String getIs_evening() {
        return is_evening;
    }

    public String getLatLoca() {
        return latLoca;
    }

    public String getLongLoca() {
        return longLoca;
    }
}
