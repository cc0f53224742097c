/*
 * Checks the entered phone number and runs the phone-check screen's two network calls.
 * registerMobile validates the number locally and calls APIService.checkPhone only when every rule
 * passes. getCountries fetches countries in the language read from Util.getLocale at construction.
 * Both requests subscribe on the io scheduler, deliver on the main thread and add their Disposable
 * to one CompositeDisposable, which onDestroy clears.
 */
package com.velleren.poolbhr.ui.activity.check_phone;

import android.content.Context;
import android.text.TextUtils;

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

public class CheckPhonePresenter implements CheckPhoneContract.EnterPhonePresenter {

    private CheckPhoneContract.EnterPhoneView view;
    private APIService apiHelper;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private SharedPrefsHelper sharedPrefsHelper;
    private Context context;
    private String language;
    private String clientId;

    public CheckPhonePresenter(CheckPhoneContract.EnterPhoneView view, Context context) {
        this.view = view;
        this.context = context;
        this.apiHelper = APIServiceHelper.getInstance();
        this.sharedPrefsHelper = SharedPrefsHelper.getInstance();
        // Fixed at construction, so the country list uses this language even if the setting
        // changes later.
        this.language = Util.getLocale(context);
    }

    @Override
    public void registerMobile(String mobileNumber,String type,String code,String length) {
        // Rules run in order: empty, then no country loaded, then +966, then the generic length.
        // Only the first failure is shown.
        if (TextUtils.isEmpty(mobileNumber)) {
            view.displayError(context.getString(R.string.validation_error_empty_phone));

        } else if (length == null) {
            view.displayError(context.getString(R.string.something_wrong));

        } else if (Objects.equals(code, "+966") && (mobileNumber.length()!=Integer.parseInt(length)||mobileNumber.charAt(0)!='5')) {
            // For "+966" with length "9": "512345678" passes, "412345678" fails on its first
            // digit, and "51234567" fails on its length. A "+966" number never reaches the generic
            // length rule below.
            view.displayError(context.getResources().getString(R.string.phone_number_must_started_5_then_8_numbers));

        }
        else if (mobileNumber.length()!=Integer.parseInt(length)) {
            // For other countries only the length counts: with length "8", "1234567" shows
            // phone_number_length formatted with 8.
            view.displayError(context.getResources().getString(R.string.phone_number_length,Integer.parseInt(length)));

        }
        else {
            // Progress is shown only once every local rule has passed.
            if (view != null)
                view.displayProgress();
            apiHelper.checkPhone(mobileNumber,type).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io()).subscribe(new Observer<CheckResponse>() {
                @Override
                public void onSubscribe(Disposable d) {
                    disposables.add(d);
                }

                @Override
                public void onNext(CheckResponse checkResponse) {
                    if (checkResponse != null) {
                        // A true payload means the number was accepted and the screen moves on;
                        // false passes on the server's message.
                        if(checkResponse.isPayload())
                        {
                            view.onMobileRegisteredSuccess();
                        }
                    else
                        {
                            view.onMobileRegisteredFailed(checkResponse.getmMsg());

                        }
                    }
                    else {
                        view.onMobileRegisteredFailed(context.getResources().getString(R.string.something_wrong));
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Errors use the same failure callback as a rejected number, so the activity
                    // dismisses its dialog and shows a toast.
                    view.onMobileRegisteredFailed(e.getMessage());

                }

                @Override
                public void onComplete() {

                }
            });
        }
    }



    @Override
    public void getCountries(){
        // On failure the spinner stays empty and the error's message is shown.
        apiHelper.getCountries(language).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<CountryResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(CountryResponse countryResponse) {
                // Null or unsuccessful country responses are dropped, so the spinner stays as it
                // was.
                if (countryResponse != null) {
                    if (countryResponse.isSuccess()) {
                        view.onGetCountriesSuccess(countryResponse);
                    }


                }
            }

            @Override
            public void onError(Throwable e) {
                view.onMobileRegisteredFailed(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onDestroy() {
        // clear disposes every subscription added so far, but the container stays usable, so a
        // request started after this would still run.
        disposables.clear();
    }
}
