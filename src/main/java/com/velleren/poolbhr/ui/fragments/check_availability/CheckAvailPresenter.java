/*
 * Sends three requests for the availability screen: the price for a date and period, the open
 * times, and the calendar dates. Each successful reply is passed to the view. Each request runs on
 * the io scheduler and its reply reaches the view on the main thread. A reply whose success flag
 * is false produces no callback, the same as an error, so the view cannot tell the two apart.
 */
package com.velleren.poolbhr.ui.fragments.check_availability;

import android.content.Context;

import com.velleren.poolbhr.network.responses.AvailabilityResponse;
import com.velleren.poolbhr.network.responses.CalendarResponse;
import com.velleren.poolbhr.network.responses.PriceResponse;
import com.velleren.poolbhr.network.service.APIService;
import com.velleren.poolbhr.network.service.APIServiceHelper;
import com.velleren.poolbhr.utils.Util;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Asks the server for an item's price on a date, its closed and half-closed days and its locked
 * calendar days; results reach the view on the main thread, failures are dropped.
 */
public class CheckAvailPresenter implements CheckAvailContract.CheckAvailPresenter {
    /**
     * The callbacks go straight to this view with no check that it is still shown, so the view
     * must accept a call that arrives after it has left the screen.
     */
    CheckAvailContract.CheckAvailView view;
    Context context;
    APIService apiHelper;
    private String language;

    /**
     * Package-private, so only this package creates it. The language is read once here and is used
     * for every later getPrice call; after a locale change the presenter must be created again.
     */
    CheckAvailPresenter(CheckAvailContract.CheckAvailView view, Context context) {
        this.view = view;
        this.context = context;
        apiHelper = APIServiceHelper.getInstance();
        language = Util.getLocale(context);
    }

    @Override
    public void getPrice(String item_id, String date, String period) {
        // Only the price request carries the language; the other two send just the type and the
        // item id.
        apiHelper.getPrice(language, item_id, date, period)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<PriceResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PriceResponse response) {
                        // The payload must also be present here. Price, morning and evening are
                        // passed exactly as the payload gives them, without parsing.
                        if (response != null && response.getSuccess() && response.getPayload() != null) {
                            view.onGetPriceSuccess(response.getPayload().getPrice(),
                                    response.getPayload().getMorning(), response.getPayload().getEvening());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getTimes(String type, String item_id) {
        apiHelper.getAvailability(type, item_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<AvailabilityResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AvailabilityResponse response) {
                        // The whole response goes to the view, unlike getPrice, which unpacks its
                        // payload first.
                        if (response != null && response.getSuccess()) {
                            view.onGetTimesResponse(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getDates(String type, String item_id) {
        apiHelper.getCalendar(type, item_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<CalendarResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CalendarResponse response) {
                        // The check covers only the response and its flag, so the payload list is
                        // passed on as is, whatever it holds.
                        if (response != null && response.getSuccess()) {
                            view.onGetDatesSuccess(response.getPayload());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
