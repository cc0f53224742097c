/*
 * Runs two backend calls for the specifications screen, each subscribed on the io scheduler and
 * observed on the main thread so that the view callbacks can touch widgets. getPayment hands the
 * view a payment response only when the reply reports success, while addReport routes each reply
 * or error to one of the two report callbacks. Both calls send the language read once at
 * construction.
 */
package com.velleren.poolbhr.ui.fragments.specification;

import android.content.Context;

import com.velleren.poolbhr.R;
import com.velleren.poolbhr.local.SharedPrefsHelper;
import com.velleren.poolbhr.network.responses.PaymentResponse;
import com.velleren.poolbhr.network.responses.SuccessResponse;
import com.velleren.poolbhr.network.service.APIService;
import com.velleren.poolbhr.network.service.APIServiceHelper;
import com.velleren.poolbhr.utils.Util;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the payment methods and sends reports, delivering each result to the view on the main
 * thread.
 */
public class SpecificationPresenter implements SpecificationContract.SpecificationPresenter {
    SpecificationContract.SpecificationView view;
    Context context;
    APIService apiHelper;
    /**
     * Read once in the constructor, so a language changed later reaches these requests only
     * through a new presenter.
     */
    private String language;

    SpecificationPresenter(SpecificationContract.SpecificationView view, Context context) {
        this.view = view;
        this.context = context;
        apiHelper = APIServiceHelper.getInstance();
        language = Util.getLocale(context);
    }

    @Override
    public void getPayment() {
        // subscribeOn takes effect wherever it sits in the chain, so the request runs on an io
        // thread even though observeOn is written first.
        apiHelper.getPaymentMethods(language)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<PaymentResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PaymentResponse response) {
                        // A null reply or one without success calls nothing on the view, so the
                        // popup receives payment data only on success.
                        if (response != null && response.getSuccess()) {
                            view.onGetPaymentSuccess(response);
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
    public void addReport(String item_id, String comment) {
        // The reporting user's id is read from the stored login on each call, not once like the
        // language.
        apiHelper.addReport(language, item_id, SharedPrefsHelper.getInstance().getLoginUserId(context), comment)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<SuccessResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SuccessResponse response) {
                        // Three outcomes: a successful reply shows the backend's message, an
                        // unsuccessful reply shows its message too, and a null reply falls back to
                        // the something_wrong string.
                        if (response != null && response.isSuccess()) {
                            view.onAddReportSuccess(response.getMsg());
                        } else if (response != null) {
                            view.onAddReportFailed(response.getMsg());
                        } else {
                            view.onAddReportFailed(context.getResources().getString(R.string.something_wrong));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error from the request gets the same generic string as a null reply,
                        // so the view has one failure callback for both.
                        view.onAddReportFailed(context.getResources().getString(R.string.something_wrong));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
