/*
 * Carries out both verification routes for CodeActivity and reports back through its view.
 * sendVerificationRequest asks the app backend for a code on an IO thread and delivers it on the
 * main thread. sendVerificationSMS starts Firebase phone verification, which either sends a code
 * and passes its id to the view, or completes by itself and signs in directly.
 * signInWithPhoneAuthCredential serves both that automatic path and the activity's manual entry.
 * Backend subscriptions are held in one CompositeDisposable that onDestroy clears.
 */
package com.velleren.poolbhr.ui.activity.code;

import android.app.Activity;
import android.util.Log;

import com.velleren.poolbhr.R;
import com.velleren.poolbhr.local.SharedPrefsHelper;
import com.velleren.poolbhr.network.responses.Verify_Model;
import com.velleren.poolbhr.network.service.APIService;
import com.velleren.poolbhr.network.service.APIServiceHelper;
import com.velleren.poolbhr.utils.Util;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class CodePresenter implements CodeContract.CodePresenter {
    private FirebaseAuth mAuth;
    private CodeContract.CodeView view;
    private SharedPrefsHelper sharedPrefsHelper;
    private APIService apiHelper;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private String lang;
    Activity context;

    /**
     * Copy of the latest id from onCodeSent; the activity keeps its own copy and builds the
     * credential from that.
     */
    private String verificationId;

    public CodePresenter(Activity context, CodeContract.CodeView view) {
        this.context = context;
        this.apiHelper = APIServiceHelper.getInstance();
        // Locale sent with each backend verify request.
        this.lang= Util.getLocale(context);

        this.view = view;
        this.sharedPrefsHelper = SharedPrefsHelper.getInstance();
        this.mAuth = FirebaseAuth.getInstance();

    }

    @Override
    public void sendVerificationRequest(String code,String num) {
        // The full number is the country code joined to the local number, for example "+966" +
        // "512345678" gives "+966512345678".
        apiHelper.verify(code+num,lang)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Verify_Model>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription lets onDestroy cancel a pending request.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Verify_Model value) {
                        if(value!=null&&value.getSuccess()){
                            // The code becomes a string so the view can compare it with the typed
                            // text; a null response or one without success counts as failure.
                            view.onCodeSent(""+value.getCode());
                        } else {
                            view.onVerificationFailed(context.getString(R.string.something_wrong));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onVerificationFailed(context.getString(R.string.something_wrong));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void sendVerificationSMS(String country_code, String phoneNum) {
        // Uses the same joined number as the backend route and a 120-second timeout; the Activity
        // argument ties the callbacks to that activity.
        PhoneAuthProvider.getInstance().verifyPhoneNumber(country_code+phoneNum, 120L, TimeUnit.SECONDS, context, new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

            @Override
            public void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential) {
                // Fires when Firebase verifies without the typed code, so the view gets
                // onVerificationSuccess without pressing Activate.
                signInWithPhoneAuthCredential(phoneAuthCredential);
            }

            @Override
            public void onVerificationFailed(FirebaseException e) {
                // Every Firebase failure shows the same message, which points the user to the
                // WhatsApp route.
                view.onVerificationFailed(context.getString(R.string.sms_service_is_not_available_for_now_please_use_whatsapp_service));
                Log.d("error",e.getMessage());
                if (e instanceof Exception) {
                    Log.d("error",e.getMessage());
                }
            }

            @Override
            public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) {
                super.onCodeSent(verificationId, token);
                // The view needs this id, because it builds the credential from the id and the
                // typed code.
                CodePresenter.this.verificationId = verificationId;
                view.onCodeSent(verificationId,token.toString());


            }
        });
    }

    @Override
    public void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {
        // The activity-scoped listener is removed when the activity stops, so no result is
        // delivered to a stopped screen.
        mAuth.signInWithCredential(credential).addOnCompleteListener(context, task -> {

            if (task.isSuccessful()) {
                view.onVerificationSuccess();


            }
            else{
                // A wrong or expired code raises FirebaseAuthInvalidCredentialsException and gets
                // the phone-verification-failed message; any other error gets the generic one.
                if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                    Log.i("", "Failure");
                    view.onVerificationFailed(context.getString(R.string.phone_ver_failed));
                    Log.d("error", task.getException().getMessage()+"   n5n");

                } else {
                    Log.i("", "Failure");
                    view.onVerificationFailed(context.getString(R.string.something_wrong));
                }


            }


        });

    }

    @Override
    public void onDestroy() {
        // clear disposes the current subscriptions and leaves the container usable.
        disposables.clear();
    }
}
