/* Stand-in for firebase-auth phone sign-in (not served on Maven Central): only the members PoolBHR calls. */
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

/** The failure of a sign-in whose code is not the one issued for its verification id. */
public class FirebaseAuthInvalidCredentialsException extends FirebaseException {

    FirebaseAuthInvalidCredentialsException(String message) {
        super(message);
    }
}
