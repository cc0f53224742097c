/*
 * Validates login input, calls the login API, saves the returned profile in SharedPrefsHelper and
 * reports the result to the view; it also loads the country list. Both requests run on the io
 * scheduler and deliver on the main thread. Each subscription is added to a CompositeDisposable
 * that onDestroy clears, so the owning screen must call onDestroy when it goes away.
 */
package com.velleren.poolbhr.ui.activity.login;

import android.content.Context;
import android.text.TextUtils;

import com.velleren.poolbhr.R;
import com.velleren.poolbhr.local.SharedPrefsHelper;
import com.velleren.poolbhr.network.responses.CountryResponse;
import com.velleren.poolbhr.network.responses.RegisterResponse;
import com.velleren.poolbhr.network.service.APIService;
import com.velleren.poolbhr.network.service.APIServiceHelper;
import com.velleren.poolbhr.utils.Util;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;

public class LoginPresenter implements  LoginContract.LoginPresenter {
    private LoginContract.LoginView view;
    private APIService apiHelper;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private SharedPrefsHelper sharedPrefsHelper;
    private Context context;
    private String clientId;
    /**
     * Taken from the locale at construction and sent with the countries request.
     */
    private String language;

    public LoginPresenter(LoginContract.LoginView view, Context context) {
        this.view = view;
        this.context = context;
        this.apiHelper = APIServiceHelper.getInstance();
        this.sharedPrefsHelper = SharedPrefsHelper.getInstance();
        language= Util.getLocale(context);
    }


    /**
     * Leaves view and language null; onLoginClicked and getCountries both report to the view, so
     * they need the two-argument constructor.
     */
    public LoginPresenter(Context context) {
        this.context = context;
        this.apiHelper = APIServiceHelper.getInstance();
        this.sharedPrefsHelper = SharedPrefsHelper.getInstance();
    }

    @Override
    public void onLoginClicked(String phone, String password, String language,String token,String type,String country_id,String country_code,String length) {

        // Checks run in order and only the first failure is shown. Example: code "+966", length
        // "9": "512345678" passes, "412345678" or "51234567" gets the start-with-5 message. Length
        // "8" with "1234567" gets the length message filled with 8.
        if (TextUtils.isEmpty(phone)) {
            view.displayError(context.getString(R.string.validation_error_empty_phone));
        }  else if (TextUtils.isEmpty(password)) {
            view.displayError(context.getString(R.string.validation_error_empty_password));
        } else if (length == null) {
            view.displayError(context.getString(R.string.something_wrong));
        } else if (Objects.equals(country_code, "+966") && (phone.length() != Integer.parseInt(length) || phone.charAt(0) != '5')){
            view.displayError(context.getResources().getString(R.string.phone_number_must_started_5_then_8_numbers));

        }
        else if (phone.length() != Integer.parseInt(length)) {
            view.displayError(context.getResources().getString(R.string.phone_number_length, Integer.parseInt(length)));
        }
        else {
            // The progress dialog appears only for requests that actually go out.
            if (view != null) view.displayProgress();


            // Sends phone, password, account type and country id.
            apiHelper.login(phone,password,type,country_id).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribeOn(Schedulers.io()).
                    subscribe(new Observer<RegisterResponse>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Tracked so onDestroy can cancel the request if the screen closes
                            // first.
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(RegisterResponse response) {

                            if (response != null) {
                                if (response.getSuccess()) {
                                    // Account type and logged-in state are written before the
                                    // profile fields. Clients store getName as the display name;
                                    // other types store getUserName.
                                    SharedPrefsHelper.getInstance().setType(context,type);
                                    SharedPrefsHelper.getInstance().setLoggedIn(context, true);
                                    if (type.equals("client")){
                                        SharedPrefsHelper.getInstance().setLoginUserName(context, response.getData().getName());

                                    }else {
                                        SharedPrefsHelper.getInstance().setLoginUserName(context, response.getData().getUserName());

                                    }
                                    SharedPrefsHelper.getInstance().setLoginUserEmail(context, response.getData().getEmail());
                                    SharedPrefsHelper.getInstance().setLoginUserId(context, response.getData().getId());
                                    SharedPrefsHelper.getInstance().setLoginUserPhone(context, response.getData().getMobile());
                                    SharedPrefsHelper.getInstance().setLoginUserPassword(context, response.getData().getPassword());
                                    SharedPrefsHelper.getInstance().setRole(context, response.getData().getRole());

                                    // Called after all preferences are written, so the next screen
                                    // can read them.
                                    view.onLoginSuccess();
                                } else {
                                    // Shows the server's own failure message.
                                    view.onLoginFailure(response.getmMsg());
                                }
                            } else {

                                view.onLoginFailure(context.getResources().getString(R.string.something_wrong));

                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Network or parsing errors are shown with the throwable's message.
                            view.onLoginFailure(e.getMessage());

                        }

                        @Override
                        public void onComplete() {

                        }
                    });



        }

    }

    @Override
    public void getCountries() {
        // Same threading and disposal pattern as login.
        apiHelper.getCountries(language).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).
                subscribe(new Observer<CountryResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(CountryResponse response) {

                        if (response != null) {
                            // An unsuccessful response is dropped without telling the view; only a
                            // null response is reported.
                            if (response.isSuccess()) {
                                view.onGetCountriesSuccess(response);
                            }
                        } else {

                            view.onLoginFailure(context.getResources().getString(R.string.something_wrong));

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onLoginFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });





    }

    @Override
    public void onDestroy() {
        // clear disposes every pending subscription but keeps the container usable for later
        // requests.
        disposables.clear();
    }
}
