/*
 * Defines the two sides of the search screen's view and presenter: the presenter takes search,
 * home search and favourite requests, and reports each outcome back through the view's success and
 * failure callbacks.
 */
package com.velleren.poolbhr.ui.fragments.search;

import com.velleren.poolbhr.network.responses.OffersResponse;

public interface SearchContract {
    interface ItemsView {
        void onGetITemsSuccess(OffersResponse listResponse);

        void onGetItemsFailed();

        void onAddToFavSuccess(String message, int status);

        void onAddToFavFailed(String message, int status);
    }

    interface ItemsPresenter {
        void getItems(String name);

        void addFav(String item_id);

        void searchHome(String city_id, String date);
    }
}
