/*
 * Validates the sign-up fields in a fixed order and, once all of them pass, sends the registration
 * request through APIService. The request runs on an io thread and its result is delivered on the
 * main thread. On success, the returned user fields are saved in SharedPrefsHelper and
 * view.navigate is called. A failure flag, a null response or an error each go to
 * onRegisterFailed. Every subscription is kept in one CompositeDisposable, which onDestroy clears.
 */
package com.velleren.poolbhr.ui.activity.signup;

import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;

import com.velleren.poolbhr.R;
import com.velleren.poolbhr.local.SharedPrefsHelper;
import com.velleren.poolbhr.network.responses.RegisterResponse;
import com.velleren.poolbhr.network.service.APIService;
import com.velleren.poolbhr.network.service.APIServiceHelper;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthProvider;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SignUpPresenter implements SignUpContract.SignUpPresenter {

    private SignUpContract.SignUpView view;
    private APIService apiHelper;
    /**
     * Collects each request's Disposable so that onDestroy can cancel every request still running
     * in one call.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private Context context;
    private String verificationId;
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks;
    private FirebaseAuth mAuth;
    public SignUpPresenter(SignUpContract.SignUpView view, Context context) {
        this.view = view;
        this.context = context;
        // The API client comes from the shared APIServiceHelper instance rather than being created
        // here.
        this.apiHelper = APIServiceHelper.getInstance();


    }

    @Override
    public void onRegisterClicked(String email, String password, String name, String phone, String locale, String country_id) {
        // Only the first failing check is reported. For example, with both email and password
        // empty, only the empty-email message appears. The format check comes last, so a blank
        // email gets the "empty" message, not "invalid".
        if (TextUtils.isEmpty(email))
            view.displayError(context.getString(R.string.validation_error_empty_email));
        else if (TextUtils.isEmpty(password))
            view.displayError(context.getString(R.string.validation_error_empty_password));
        else if (TextUtils.isEmpty(name))
            view.displayError(context.getString(R.string.validation_error_empty_user_name));
        else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()){
            view.displayError(context.getString(R.string.invalid_email));
        }
        else{
            // observeOn moves the callbacks to the main thread so they can touch the view, and
            // subscribeOn runs the network call on the io scheduler; phone and country_id pass
            // through here unchecked.
            apiHelper.signUp(phone, password, email, name, country_id).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<RegisterResponse>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // The disposable is stored before any result arrives, so onDestroy can
                            // cancel even a request that has not answered yet.
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(RegisterResponse response) {
                            if (response != null) {
                                if (response.getSuccess()) {
                                    // The logged-in flag and the user fields are saved before
                                    // navigate() starts the next screen.
                                    SharedPrefsHelper.getInstance().setLoggedIn(context, true);
                                    SharedPrefsHelper.getInstance().setLoginUserName(context, response.getData().getName());
                                    SharedPrefsHelper.getInstance().setLoginUserEmail(context, response.getData().getEmail());
                                    SharedPrefsHelper.getInstance().setLoginUserId(context, response.getData().getId());
                                    SharedPrefsHelper.getInstance().setLoginUserPhone(context, response.getData().getMobile());
                                    SharedPrefsHelper.getInstance().setLoginUserPassword(context, response.getData().getPassword());
                                    view.navigate();
                                } else {
                                    // With a success flag of false, the message text comes from
                                    // the server response itself.
                                    view.onRegisterFailed(response.getmMsg());
                                }
                            } else {
                                // A null response falls back to a generic localized message.
                                view.onRegisterFailed(context.getResources().getString(R.string.something_wrong));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Throwable.getMessage() can be null for some exceptions, and that
                            // null is passed straight to the view.
                            view.onRegisterFailed(e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }


    }

    @Override
    public void onDestroy() {
        // clear() disposes every stored request but, unlike dispose(), keeps the container usable
        // for later requests.
        disposables.clear();
    }
}
