/*
 * Runs the details screen's two network requests and turns their results into DetailsView
 * callbacks. Each request is subscribed on the io scheduler and observed on the Android main
 * thread, so the view is always called on the UI thread. A response that reports success goes to
 * the matching success callback. A response that reports failure, a null response and a stream
 * error all go to the failure callback. The language is read once when the presenter is built,
 * while the logged-in user id is read from SharedPrefsHelper on every request.
 */
package com.velleren.poolbhr.ui.fragments.details;

import android.content.Context;

import com.velleren.poolbhr.R;
import com.velleren.poolbhr.local.SharedPrefsHelper;
import com.velleren.poolbhr.network.responses.ItemDetailsResponse;
import com.velleren.poolbhr.network.responses.ReviewsResponse;
import com.velleren.poolbhr.network.service.APIService;
import com.velleren.poolbhr.network.service.APIServiceHelper;
import com.velleren.poolbhr.utils.Util;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class DetailsPresenter implements DetailsContract.DetailsPresenter{

    DetailsContract.DetailsView view;
    Context context;
    APIService apiHelper;
    private String language;
    /**
     * Package-private, so only classes in this package can create it. The language is fixed at
     * this point, so a later language change only takes effect when a new presenter is built.
     */
    DetailsPresenter(DetailsContract.DetailsView view, Context context) {
        this.view = view;
        this.context = context;
        apiHelper = APIServiceHelper.getInstance();
        language = Util.getLocale(context);
    }
    @Override
    public void addFav(String item_id) {
        // Sends the item id and the current user id. The status code from the response is passed
        // through to the view, which uses it to pick the heart icon.
        apiHelper.addFav(item_id,SharedPrefsHelper.getInstance().getLoginUserId(context))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ReviewsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ReviewsResponse response) {
                        if (response != null) {
                            if (response.isSuccess()) {
                                view.onAddToFavSuccess(response.getMsg(),response.getStatusCode());
                            } else {
                                view.onAddToFavFailed(response.getMsg(),response.getStatusCode());
                            }
                        } else {
                            // With no response there is no server message or status, so the
                            // generic "something_wrong" text and status 0 are sent instead.
                            view.onAddToFavFailed(context.getResources().getString(R.string.something_wrong),0);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onAddToFavFailed(context.getResources().getString(R.string.something_wrong),0);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getItemDetails(String item_id) {
        // The language captured in the constructor is sent with the item id and the current user
        // id.
        apiHelper.getItemDetails(language,item_id,SharedPrefsHelper.getInstance().getLoginUserId(context))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ItemDetailsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ItemDetailsResponse response) {
                        if (response != null) {
                            // Only a response whose success flag is set reaches
                            // onGetDetailsSuccess. Every other outcome calls onGetDetailsFailed,
                            // which carries no details.
                            if (response.getSuccess()) {
                                view.onGetDetailsSuccess(response);
                            } else {
                                view.onGetDetailsFailed();
                            }
                        } else {
                            view.onGetDetailsFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onGetDetailsFailed();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
