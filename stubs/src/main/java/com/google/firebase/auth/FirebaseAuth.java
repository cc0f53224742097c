/* Stand-in for firebase-auth phone sign-in (not served on Maven Central): only the members PoolBHR calls. */
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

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
    private final List<AuthStateListener> listeners = new ArrayList<>();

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
        for (AuthStateListener listener : listeners) {
            tell(listener);
        }
        return Tasks.forResult(null);
    }

    /** The listener is kept: told the current state on the main thread once added, and again at each sign-in. */
    public void addAuthStateListener(final AuthStateListener listener) {
        listeners.add(listener);
        tell(listener);
    }

    private void tell(final AuthStateListener listener) {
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
