/*
 * Turns the three pool requests into MyPoolsView callbacks. Each method sends the locale captured
 * at construction and the user id read at call time. It runs the request on the io scheduler and
 * delivers the outcome on the main thread. A reply that is null or not successful, and a stream
 * error, both go to the failure callback, carrying the server message, null, or the exception
 * message.
 */
package com.velleren.poolbhr.ui.fragments.my_pools;

import android.content.Context;

import com.velleren.poolbhr.local.SharedPrefsHelper;
import com.velleren.poolbhr.network.responses.PoolsResponse;
import com.velleren.poolbhr.network.responses.SuccessResponse;
import com.velleren.poolbhr.network.service.APIService;
import com.velleren.poolbhr.network.service.APIServiceHelper;
import com.velleren.poolbhr.ui.fragments.base.BasePresenter;
import com.velleren.poolbhr.utils.Util;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the logged-in owner's pools and closes or opens their periods.
 */
public class MyPoolsPresenter extends BasePresenter implements MyPoolsContract.MyPoolsPresenter {
    private MyPoolsContract.MyPoolsView view;
    private APIService apiHelper;
    /**
     * Captured once in the constructor, so a later language change only reaches a newly built
     * presenter.
     */
    private String language;

    public MyPoolsPresenter(Context context, MyPoolsContract.MyPoolsView view) {
        super(context);
        this.view = view;
        apiHelper = APIServiceHelper.getInstance();
        language = Util.getLocale(context);
    }

    /**
     * Read on each request rather than cached, so a login or logout after construction is picked
     * up.
     */
    private String getUserId() {
        return SharedPrefsHelper.getInstance().getLoginUserId(context);
    }

    @Override
    public void getPools() {
        apiHelper.getPools(language, getUserId()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<PoolsResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(PoolsResponse response) {
                if (response != null && response.getSuccess()) {
                    view.onPoolsListReturnedSuccessfully(response.getPayload());
                } else {
                    // A null reply leaves no server message, so the view receives null.
                    view.onPoolsListFailed(response != null ? response.getMsg() : null);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The exception message may also be null.
                view.onPoolsListFailed(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void openPeriod(String pool_id, String period, String periods, String when, String type) {
        // The language and user id come first, and the remaining arguments are passed through
        // unchanged.
        apiHelper.openPeriod(language, getUserId(), pool_id, period, periods, when, type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<SuccessResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SuccessResponse response) {
                if (response != null && response.isSuccess()) {
                    view.onOpenPeriodSuccess(response.getMsg());
                } else {
                    // An unsuccessful reply passes on the server's own message, and a null reply
                    // passes null.
                    view.onOpenPeriodFailed(response != null ? response.getMsg() : null);
                }
            }

            @Override
            public void onError(Throwable e) {
                view.onOpenPeriodFailed(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void closePeriods(String pool_id, String period, String dates, String type) {
        // Follows the same pattern as openPeriod, with a dates string in place of periods and
        // when.
        apiHelper.closePeriods(language, getUserId(), pool_id, period, dates, type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<SuccessResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SuccessResponse response) {
                if (response != null && response.isSuccess()) {
                    view.onClosePeriodsSuccess(response.getMsg());
                } else {
                    // An unsuccessful reply passes on the server's own message, and a null reply
                    // passes null.
                    view.onClosePeriodsFailed(response != null ? response.getMsg() : null);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Stream errors reach the same failure callback as unsuccessful replies.
                view.onClosePeriodsFailed(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
