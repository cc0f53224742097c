/*
 * Checks the typed phone number against the chosen country's rules, then asks the backend whether
 * the number is already registered. The checks run in order: empty, missing length, the +966 rule,
 * then exact length. The first check that fails goes to displayError and no request is made.
 * getCountries loads the spinner's list. Both calls run on an IO thread, report on the main
 * thread, and are tracked in one CompositeDisposable that onDestroy clears.
 */
package com.velleren.poolbhr.ui.activity.enter_phone;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.velleren.poolbhr.R;
import com.velleren.poolbhr.local.SharedPrefsHelper;
import com.velleren.poolbhr.network.responses.CheckResponse;
import com.velleren.poolbhr.network.responses.CountryResponse;
import com.velleren.poolbhr.network.service.APIService;
import com.velleren.poolbhr.network.service.APIServiceHelper;
import com.velleren.poolbhr.utils.Util;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;

public class EnterPhonePresenter implements EnterPhoneContract.EnterPhonePresenter{
    private EnterPhoneContract.EnterPhoneView view;
    private SharedPrefsHelper sharedPrefsHelper;
    private APIService apiHelper;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private String clientId;
    private String language;
    private Context context;

    public EnterPhonePresenter(EnterPhoneContract.EnterPhoneView view, Context context) {
        this.view = view;
        this.context=context;
        this.apiHelper = APIServiceHelper.getInstance();
        this.sharedPrefsHelper = SharedPrefsHelper.getInstance();
        language=Util.getLocale(context);
    }

    @Override
    public void registerMobile(String mobile, String code, String length) {
        // TextUtils.isEmpty is true for null and "", so the character check below always sees at
        // least one character.
        if (TextUtils.isEmpty(mobile)) {
            view.displayError(context.getString(R.string.validation_error_empty_phone));
        }
        else if (length == null) {
            view.displayError(context.getString(R.string.something_wrong));
        }
        else if (Objects.equals(code, "+966") && ((mobile.length() != Integer.parseInt(length)) || (mobile.charAt(0) != '5'))) {
            view.displayError(context.getResources().getString(R.string.phone_number_must_started_5_then_8_numbers));
        }

        else if (mobile.length() != Integer.parseInt(length)) {
            // The message is formatted with the required length, for example 8.
            view.displayError(context.getResources().getString(R.string.phone_number_length,Integer.parseInt(length)));
        }
        else {
            Log.e("TAG", "registerMobile: else");

            if (view != null) {
                view.displayProgress();
            }
            // Only the local number is sent, without the country code.
            apiHelper.checkPhone(mobile,"1")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<CheckResponse>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(CheckResponse response) {
                            if (response != null) {
                                // A payload of true means the number already exists and gives the
                                // registered-before message; false lets the user proceed to the
                                // code screen.
                                if (!response.isPayload()) {

                                    view.onMobileRegisteredSuccess();

                                } else {
                                    view.onMobileRegisteredFailed(context.getResources().getString(R.string.registered_before));
                                }
                            }
                            else{
                                view.onMobileRegisteredFailed(context.getResources().getString(R.string.something_wrong));

                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                            // The raw exception message is shown to the user.
                            view.onMobileRegisteredFailed(e.getMessage());

                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        }
    }

    @Override
    public void getCountries() {
        apiHelper.getCountries(language)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<CountryResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(CountryResponse value) {
                        // A null or unsuccessful response is dropped silently, which leaves the
                        // spinner empty.
                        if(value!=null&&value.isSuccess()){
                            view.onGetCountriesSuccess(value);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reported through the registration-failure callback, which dismisses the
                        // dialog and shows a toast.
                        view.onMobileRegisteredFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void onDestroy() {
        disposables.clear();
    }
}
