/*
 * Validates a reset-password request, sends it through the API service on an IO thread and relays
 * the reply to the reset view on the main thread. Each request's subscription goes into one
 * CompositeDisposable, which onDestroy clears.
 */
package com.velleren.poolbhr.ui.activity.reset_password;

import android.content.Context;
import android.text.TextUtils;

import com.velleren.poolbhr.R;
import com.velleren.poolbhr.local.SharedPrefsHelper;
import com.velleren.poolbhr.network.responses.RegisterResponse;
import com.velleren.poolbhr.network.service.APIService;
import com.velleren.poolbhr.network.service.APIServiceHelper;
import com.velleren.poolbhr.utils.Util;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ResetPasswordPresenter implements ResetPasswordContract.ResetPresenter{

    private Context context;
    private ResetPasswordContract.ResetView view;
    private APIService apiHelper;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private SharedPrefsHelper sharedPrefsHelper;
    private String language, clientId;

    public ResetPasswordPresenter(ResetPasswordContract.ResetView view, Context context){

        this.view=view;
        this.context=context;
        apiHelper= APIServiceHelper.getInstance();
        sharedPrefsHelper=SharedPrefsHelper.getInstance();
        language = Util.getLocale(context);
    }

    /**
     * Leaves view and language unset; only context, apiHelper and the prefs helper are ready.
     */
    public ResetPasswordPresenter(Context context){
        this.context=context;
        apiHelper=APIServiceHelper.getInstance();
        sharedPrefsHelper=SharedPrefsHelper.getInstance();
    }

    @Override
    public void onLoginClicked(String phoneNum, String password, String type) {

        // Phone is checked before password, so when both are empty only the phone error is shown;
        // no request is made on either error.
        if (TextUtils.isEmpty(phoneNum))
            view.displayError(context.getString(R.string.validation_error_empty_phone));
        else if (TextUtils.isEmpty(password))
            view.displayError(context.getString(R.string.validation_error_empty_password));
        else {

            if (view != null)
                view.displayProgress();

            // type must be a numeric string: Integer.parseInt turns "2" into 2, while a null or
            // non-numeric value throws NumberFormatException here, after progress is shown. The
            // request runs on the IO scheduler, and results arrive on the main thread so the view
            // callbacks can touch UI.
            apiHelper.resetPassword(phoneNum, password, Integer.parseInt(type))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<RegisterResponse>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Tracking the subscription lets onDestroy cancel an in-flight
                            // request.
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(RegisterResponse response) {

                            // A null body is reported with the generic something_wrong string;
                            // otherwise the server's success flag picks success or the server's
                            // own message.
                            if (response != null) {
                                if (response.getSuccess())
                                    view.onLoginSuccess();
                                else
                                    view.onLoginFailure(response.getmMsg());
                            } else {
                                view.onLoginFailure(context.getResources().getString(R.string.something_wrong));
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Network or parsing failures pass the exception message, which can be
                            // null, to the view.
                            view.onLoginFailure(e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });


        }
    }

    @Override
    public void onDestroy() {
        // clear disposes the current subscriptions but keeps the container usable, unlike dispose.
        disposables.clear();
    }
}
