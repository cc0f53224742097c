package com.velleren.poolbhr.ui.fragments.check_availability;

import com.velleren.poolbhr.network.models.Color;
import com.velleren.poolbhr.network.responses.AvailabilityResponse;

import java.util.List;

/**
 * Contract between the availability screen and its presenter: a date's price per period, the
 * closed and half-closed days, and the locked days to decorate.
 */
public interface CheckAvailContract {
    interface CheckAvailView {
        void onGetTimesResponse(AvailabilityResponse availabilityResponse);
        void onGetPriceSuccess(String price, String morning, String evening);
        void onGetDatesSuccess(List<Color> colors);
    }

    interface CheckAvailPresenter {
        void getPrice(String item_id, String date, String period);
        void getTimes(String type, String item_id);
        void getDates(String type, String item_id);
    }
}
