package com.velleren.poolbhr.network.responses;

import com.google.gson.annotations.SerializedName;

/**
 * Popup images. The app reads only the image of each ImageModel.
 */
public class PopupResponse {

    public static class ImageModel {
        @SerializedName("image")
        private String image;

        public String getImage() {
            return image;
        }
    }
}
