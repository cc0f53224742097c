/*
 * Feeds an offers screen. Three ways of loading items share one subscriber, and a separate request
 * sends a favourite. getItems and getItemsFilter call the same offers endpoint and differ only in
 * whether a date is sent. searchHome calls the search endpoint. All three route the reply through
 * load. The locale is fixed at construction, and the user id is read per request.
 */
package com.velleren.poolbhr.ui.fragments.offers;

import android.content.Context;

import com.velleren.poolbhr.R;
import com.velleren.poolbhr.local.SharedPrefsHelper;
import com.velleren.poolbhr.network.responses.OffersResponse;
import com.velleren.poolbhr.network.responses.ReviewsResponse;
import com.velleren.poolbhr.network.service.APIService;
import com.velleren.poolbhr.network.service.APIServiceHelper;
import com.velleren.poolbhr.utils.Util;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the offer items (optionally of one section and free on one date) and toggles favourites.
 */
public class OffersPresenter implements OffersContract.ItemsPresenter {
    OffersContract.ItemsView view;
    APIService apiHelper;
    private String language;
    /**
     * Used for the user id lookup and for the fallback error text of addFav.
     */
    Context context;

    public OffersPresenter(OffersContract.ItemsView view, Context context) {
        this.view = view;
        this.context = context;
        apiHelper = APIServiceHelper.getInstance();
        language = Util.getLocale(context);
    }

    /**
     * Read per request, so login changes made after construction apply.
     */
    private String userId() {
        return SharedPrefsHelper.getInstance().getLoginUserId(context);
    }

    @Override
    public void getItems(String section_id) {
        // A null date means no date filter; getItemsFilter passes the chosen date in the same
        // argument slot.
        load(apiHelper.getOffers(language, section_id, null, userId()));
    }

    @Override
    public void getItemsFilter(String section_id, String date) {
        load(apiHelper.getOffers(language, section_id, date, userId()));
    }

    /** Items whose name contains the keyword; the search endpoint takes no city. */
    @Override
    public void searchHome(String keyword, String cityId) {
        load(apiHelper.search(language, keyword, userId()));
    }

    /**
     * A successful reply goes to onGetITemsSuccess. A null reply, a reply flagged unsuccessful,
     * and a stream error all end in onGetItemsFailed with no detail.
     */
    private void load(Observable<OffersResponse> request) {
        request.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OffersResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(OffersResponse response) {
                        if (response != null && response.getmSuccess()) {
                            view.onGetITemsSuccess(response);
                        } else {
                            view.onGetItemsFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onGetItemsFailed();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void addFav(String productID) {
        // Takes the item id first and the user id second, with no locale.
        apiHelper.addFav(productID, userId()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ReviewsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ReviewsResponse response) {
                        // A server reply passes on its own message and status code, whether it
                        // succeeded or not.
                        if (response != null) {
                            if (response.isSuccess()) {
                                view.onAddToFavSuccess(response.getMsg(), response.getStatusCode());
                            } else {
                                view.onAddToFavFailed(response.getMsg(), response.getStatusCode());
                            }
                        } else {
                            // With no reply to read, the generic string resource is sent with
                            // status code 0; onError below does the same.
                            view.onAddToFavFailed(context.getResources().getString(R.string.something_wrong), 0);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onAddToFavFailed(context.getResources().getString(R.string.something_wrong), 0);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
