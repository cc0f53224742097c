/*
 * Declares the calls between the offers screen and its presenter: loading a section's items with
 * or without a date, searching, and toggling a favourite, with the results returned to the view.
 */
package com.velleren.poolbhr.ui.fragments.offers;

import com.velleren.poolbhr.network.responses.OffersResponse;

public interface OffersContract {
    interface ItemsPresenter {
        void getItems(String section_id);

        void getItemsFilter(String section_id,String date);

        void searchHome(String keyword, String cityId);

        void addFav(String productID);

    }

    interface ItemsView {
        void onGetItemsFailed();

        void onGetITemsSuccess(OffersResponse response);

        /**
         * The code from the server tells the view which heart icon to show for the item.
         */
        void onAddToFavSuccess(String msg, int code);

        void onAddToFavFailed(String msg, int code);

    }
}
