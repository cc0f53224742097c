/* Stand-in for firebase-auth phone sign-in (not served on Maven Central): only the members PoolBHR calls. */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Signs in with a phone credential when its code is the one PhoneAuthProvider issued for its
 * verification id. Nothing is kept between screens.
 */
public class FirebaseAuth {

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
        return Tasks.forResult(null);
    }
}
