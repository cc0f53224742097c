/*
 * Defines the two sides of the items screen's view–presenter pair. The presenter methods take
 * section, filter, sort, location and date values as strings, plus a page number. The view methods
 * receive the resulting offer or sort-type responses, and favourite results with their response
 * codes.
 */
package com.velleren.poolbhr.ui.fragments.section_items;

import com.velleren.poolbhr.network.responses.ArrangeResponse;
import com.velleren.poolbhr.network.responses.OffersResponse;

public interface ItemsContract {


    interface ItemsView {

        void onGetITemsSuccess(OffersResponse response);

        void onAddToFavSuccess(String message,int responseCode);

        void onAddToFavFailed(String message,int responseCode);

        void onGetItemsSuccess(OffersResponse response);

        void onGetDateSearchSuccess(OffersResponse response);

        void onGetItemsFailed();

        void onGetArrangeTypesSuccess(ArrangeResponse response);
    }


    interface ItemsPresenter {

        void addFav(String item_id);

        void getItemsFilter(String section_id,String filter_id);

        void getArrangeTypes();

        void getItemsArranged(String arrange_id,String section_id,String lat,String longi);

        void searchDate(String section_id,String date,String period);

        void getItems(String section_id,int page);
    }
}
