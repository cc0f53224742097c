/* Stand-in for firebase-auth phone sign-in (not served on Maven Central): only the members PoolBHR calls. */
package com.google.firebase.auth;

/** The user a FirebaseAuth has signed in; the app only checks whether there is one. */
public class FirebaseUser {

    FirebaseUser() {
    }
}
