/*
 * Links the requests the item details screen makes (load details, toggle favourite) to the view
 * callbacks that report their success or failure.
 */
package com.velleren.poolbhr.ui.fragments.details;

import com.velleren.poolbhr.network.responses.ItemDetailsResponse;

public interface DetailsContract {
    public interface DetailsPresenter {
        void getItemDetails(String item_id);
        void addFav(String item_id);

    }

    public interface DetailsView {
        void onGetDetailsSuccess(ItemDetailsResponse response);
        void onGetDetailsFailed();
        void onAddToFavSuccess(String msg,int status);
        void onAddToFavFailed(String msg,int status);

    }
}
