/*
 * Carries out the search screen's network requests and maps each outcome onto the view callbacks.
 * Each method builds an RxJava chain from an APIService call: the request runs on the io scheduler
 * and results arrive on the Android main thread, so the view can touch its widgets directly. A
 * response whose success flag is true goes to the success callback. A false flag, a null response
 * or a stream error goes to the failure callback. The language code is read once in the
 * constructor and sent with both searches.
 */
package com.velleren.poolbhr.ui.fragments.search;

import android.content.Context;
import android.util.Log;

import com.velleren.poolbhr.R;
import com.velleren.poolbhr.local.SharedPrefsHelper;
import com.velleren.poolbhr.network.responses.OffersResponse;
import com.velleren.poolbhr.network.responses.ReviewsResponse;
import com.velleren.poolbhr.network.service.APIService;
import com.velleren.poolbhr.network.service.APIServiceHelper;
import com.velleren.poolbhr.utils.Util;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SearchPresenter implements SearchContract.ItemsPresenter {
    SearchContract.ItemsView view;
    /**
     * Shared API client obtained from the helper's singleton accessor.
     */
    APIService apiHelper;
    /**
     * Captured at construction, so a locale change made later is not seen by this presenter
     * instance.
     */
    private String language;
    Context context;

    public SearchPresenter(SearchContract.ItemsView view, Context context) {
        this.view = view;
        this.context = context;
        apiHelper = APIServiceHelper.getInstance();
        language = Util.getLocale(context);
    }

    @Override
    public void getItems(String name) {
        // The logged-in user id is sent with the query and is fetched from SharedPrefsHelper each
        // time a search starts.
        apiHelper.search(language, name, SharedPrefsHelper.getInstance().getLoginUserId(context)).
                observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OffersResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull OffersResponse response) {
                        if (response != null) {
                            // An unsuccessful reply and a null one both end in the same failure
                            // callback, and no detail is passed on.
                            if (response.getmSuccess()) {
                                view.onGetITemsSuccess(response);
                            } else {
                                view.onGetItemsFailed();
                            }
                        } else {
                            view.onGetItemsFailed();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Any error from the stream is reported the same way as an unsuccessful
                        // reply.
                        view.onGetItemsFailed();

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void searchHome(String city_id, String date) {
        // Queries by city id and date instead of free text and sends no user id; results reach the
        // same callbacks as getItems, so the view can't tell the two searches apart.
        apiHelper.homeSearch(language, city_id, date).
                observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OffersResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull OffersResponse response) {
                        if (response != null) {
                            if (response.getmSuccess()) {
                                view.onGetITemsSuccess(response);
                            } else {
                                view.onGetItemsFailed();
                            }
                        } else {
                            view.onGetItemsFailed();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.onGetItemsFailed();
                        Log.d("ffffff3", "fffff");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void addFav(String item_id) {
        // Unlike the searches, this request sends no language, only the item id and the logged-in
        // user id.
        apiHelper.addFav(item_id, SharedPrefsHelper.getInstance().getLoginUserId(context)).
                observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ReviewsResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ReviewsResponse response) {
                        if (response != null) {
                            if (response.isSuccess()) {
                                // The server's status code is passed through unchanged, and the
                                // fragment uses it to choose which heart icon to show.
                                view.onAddToFavSuccess(response.getMsg(), response.getStatusCode());
                            } else {
                                view.onAddToFavFailed(response.getMsg(), response.getStatusCode());
                            }
                        } else {
                            // With no response to read, a localized generic message and status 0
                            // are sent, 0 meaning there is no server status.
                            view.onAddToFavFailed(context.getResources().getString(R.string.something_wrong), 0);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Stream errors get the same generic message and status 0 as a null
                        // response.
                        view.onAddToFavFailed(context.getResources().getString(R.string.something_wrong), 0);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
