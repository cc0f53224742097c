/* Stand-in for firebase-auth phone sign-in (not served on Maven Central): only the members PoolBHR calls. */
package com.google.firebase.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.firebase.FirebaseException;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * Sends no SMS: verifyPhoneNumber issues a random verification id and 6-digit code, writes the
 * code to the log (tag "PhoneAuthStandIn") where an SMS would bring it, and tells the callbacks
 * that the code was sent. FirebaseAuth accepts exactly the code issued for a verification id.
 */
public class PhoneAuthProvider {

    private static final String TAG = "PhoneAuthStandIn";
    private static final PhoneAuthProvider INSTANCE = new PhoneAuthProvider();
    private static final Map<String, String> issuedCodes = new HashMap<>();

    private final Random random = new Random();

    private PhoneAuthProvider() {
    }

    public static PhoneAuthProvider getInstance() {
        return INSTANCE;
    }

    /** The timeout, its unit and the activity change nothing here: the code never expires. */
    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Activity activity,
                                  final OnVerificationStateChangedCallbacks callbacks) {
        final String verificationId = UUID.randomUUID().toString();
        String code = String.format(Locale.US, "%06d", random.nextInt(1000000));
        synchronized (issuedCodes) {
            issuedCodes.put(verificationId, code);
        }
        Log.i(TAG, "Code " + code + " sent to " + phoneNumber + " (verification id " + verificationId + ")");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callbacks.onCodeSent(verificationId, new ForceResendingToken());
            }
        });
    }

    /** As in firebase-auth, there is no credential without a verification id. */
    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        if (verificationId == null || verificationId.isEmpty()) {
            throw new IllegalArgumentException("Cannot create PhoneAuthCredential without a verification id");
        }
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    static boolean isIssuedCode(String verificationId, String smsCode) {
        synchronized (issuedCodes) {
            return smsCode != null && smsCode.equals(issuedCodes.get(verificationId));
        }
    }

    public abstract static class OnVerificationStateChangedCallbacks {

        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }

    /** Handed to onCodeSent; the stand-in offers no resending, so it carries nothing. */
    public static final class ForceResendingToken {

        ForceResendingToken() {
        }
    }
}
