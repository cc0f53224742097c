/*
 * Pairs the home view's section-load callbacks with the presenter call that starts the load.
 */
package com.velleren.poolbhr.ui.fragments.home;

import com.velleren.poolbhr.network.responses.SectionsResponse;

public interface HomeContract {
    interface HomeView {
        void onGetSectionsSuccess(SectionsResponse response);
        void onGetSectionsFailed();
    }

    interface HomePresenter {
        void getSections();
    }
}
