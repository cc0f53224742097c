/*
 * Feeds a section items screen through ItemsView callbacks. Four loading methods build different
 * item requests: paged, sorted with a location, sorted by a filter id without a location, and
 * searched by date and period. Each request is tagged with a kind that load uses to pick the
 * success callback. getArrangeTypes fetches the sort options separately, and addFav sends a
 * favourite request. All requests run on the io scheduler, reply on the main thread, and use the
 * locale captured in the constructor and the user id read at call time.
 */
package com.velleren.poolbhr.ui.fragments.section_items;

import android.content.Context;

import com.velleren.poolbhr.R;
import com.velleren.poolbhr.local.SharedPrefsHelper;
import com.velleren.poolbhr.network.responses.ArrangeResponse;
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
 * Loads a section's items (paged, sorted, by date), its sort types, and toggles favourites.
 */
public class ItemsPresenter implements ItemsContract.ItemsPresenter {
    ItemsContract.ItemsView view;
    APIService apiHelper;
    private String language;
    Context context;

    public ItemsPresenter(ItemsContract.ItemsView view, Context context) {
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
    public void getItems(String section_id, int page) {
        // Kind 0, so a successful page reaches onGetItemsSuccess.
        load(apiHelper.getSectionItems(language, section_id, page, userId()), 0);
    }

    @Override
    public void getItemsArranged(String arrange_id, String section_id, String lat, String longi) {
        // Sorting and filtering share getSortedItems. The arrange id goes in the slot that
        // getItemsFilter fills with a filter id, and the latitude and longitude follow it.
        load(apiHelper.getSortedItems(language, section_id, arrange_id, lat, longi, userId()), 1);
    }

    @Override
    public void getItemsFilter(String section_id, String filter_id) {
        // The filter id takes the arrange id's slot, and both coordinates are null because
        // filtering sends no location.
        load(apiHelper.getSortedItems(language, section_id, filter_id, null, null, userId()), 1);
    }

    @Override
    public void searchDate(String section_id, String date, String period) {
        // Kind 2, so a successful reply reaches onGetDateSearchSuccess.
        load(apiHelper.searchByDate(language, section_id, date, period, userId()), 2);
    }

    /**
     * Sends a successful list to the callback of its kind: 0 a page, 1 a replacement list, 2 a
     * date search. Anything else goes to onGetItemsFailed.
     */
    private void load(Observable<OffersResponse> request, final int kind) {
        request.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OffersResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(OffersResponse response) {
                        if (response != null && response.getmSuccess()) {
                            // Kinds 0 and 1 go to two callbacks whose names differ only in letter
                            // case. Any other kind falls to the date-search branch, so a kind of 3
                            // would also reach onGetDateSearchSuccess.
                            if (kind == 0) {
                                view.onGetItemsSuccess(response);
                            } else if (kind == 1) {
                                view.onGetITemsSuccess(response);
                            } else {
                                view.onGetDateSearchSuccess(response);
                            }
                        } else {
                            // A null reply, an unsuccessful reply and a stream error all end here
                            // with no detail, whatever the kind.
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
    public void getArrangeTypes() {
        apiHelper.getArrangeTypes(language).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ArrangeResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ArrangeResponse response) {
                        if (response != null && response.getSuccess()) {
                            view.onGetArrangeTypesSuccess(response);
                        } else {
                            // Failures here reuse onGetItemsFailed, so the callback alone does not
                            // tell the view whether items or sort types failed.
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
    public void addFav(String item_id) {
        // Takes the item id first and the user id second, with no locale.
        apiHelper.addFav(item_id, userId()).observeOn(AndroidSchedulers.mainThread())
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
