/* Stand-in for firebase-auth phone sign-in (not served on Maven Central): only the members PoolBHR calls. */
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Signs in with a phone credential when its code is the one PhoneAuthProvider issued for its
 * verification id. Each getInstance() gives a new FirebaseAuth with nobody signed in, so a
 * sign-in is seen only through the instance that made it; nothing is kept between screens.
 */
public class FirebaseAuth {

    public interface AuthStateListener {
        void onAuthStateChanged(@NonNull FirebaseAuth auth);
    }

    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return new FirebaseAuth();
    }

    /** Completes at once: successfully for the issued code, else with FirebaseAuthInvalidCredentialsException. */
    public Task<Void> signInWithCredential(PhoneAuthCredential credential) {
        if (!PhoneAuthProvider.isIssuedCode(credential.verificationId, credential.smsCode)) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException(
                    "The verification code is invalid."));
        }
        currentUser = new FirebaseUser();
        return Tasks.forResult(null);
    }

    /** The listener is told the current state once, on the main thread, after being added. */
    public void addAuthStateListener(final AuthStateListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAuthStateChanged(FirebaseAuth.this);
            }
        });
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }
}
