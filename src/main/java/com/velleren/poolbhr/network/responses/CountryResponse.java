/*
 * Wraps getCountries' answer; unlike most responses it declares an ArrayList and an isSuccess
 * getter, so Gson builds an ArrayList for payload.
 */
package com.velleren.poolbhr.network.responses;

import com.google.gson.annotations.SerializedName;
import com.velleren.poolbhr.network.models.Country;

import java.util.ArrayList;

/**
 * The countries of the phone spinner.
 */
public class CountryResponse {
    @SerializedName("success")
    private boolean success;
    @SerializedName("payload")
    private ArrayList<Country> payload;

    public boolean isSuccess() {
        return success;
    }

    public ArrayList<Country> getPayload() {
        return payload;
    }
}
