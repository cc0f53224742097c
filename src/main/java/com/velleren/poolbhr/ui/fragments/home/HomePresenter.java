/*
 * Fetches the home sections for the locale read at construction and reports the outcome to a
 * HomeView. Each getSections call makes a new subscription, and every subscription is held in a
 * CompositeDisposable so the owner can cancel them through dispose when its view goes away.
 */
package com.velleren.poolbhr.ui.fragments.home;

import android.content.Context;

import com.velleren.poolbhr.network.responses.SectionsResponse;
import com.velleren.poolbhr.network.service.APIService;
import com.velleren.poolbhr.network.service.APIServiceHelper;
import com.velleren.poolbhr.utils.Util;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class HomePresenter implements HomeContract.HomePresenter {
    HomeContract.HomeView view;
    APIService apiHelper;
    private String language;
    Context context;
    private final CompositeDisposable disposables = new CompositeDisposable();

    HomePresenter(HomeContract.HomeView v, Context context) {
        this.view = v;
        this.context = context;
        apiHelper = APIServiceHelper.getInstance();
        // Read once, so a later locale change does not reach this presenter's requests.
        language = Util.getLocale(context);
    }

    @Override
    public void getSections() {
        // The request runs on the io scheduler and results come back on the main thread, so the
        // view can touch its widgets.
        apiHelper.getSections(language).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<SectionsResponse>() {
            @Override
            public void onSubscribe (Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext (SectionsResponse response) {
                if (response != null) {
                    // A null response, getSuccess false and a stream error all end in
                    // onGetSectionsFailed.
                    if (response.getSuccess()) {
                        view.onGetSectionsSuccess((response));
                    } else {
                        view.onGetSectionsFailed();
                    }
                } else {
                    view.onGetSectionsFailed();
                }
            }

            @Override
            public void onError (Throwable e) {
                view.onGetSectionsFailed();
            }

            @Override
            public void onComplete () {

            }
        });
    }

    /** Cancels the requests still running, so that none reports to a destroyed view. */
    void dispose() {
        // clear() keeps the container usable, so getSections can still subscribe after it.
        disposables.clear();
    }
}
