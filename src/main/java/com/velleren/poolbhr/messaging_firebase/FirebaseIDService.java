/*
 * Handles push-token refreshes: when Firebase Messaging issues a new registration token,
 * onNewToken asks FirebaseMessaging for the current token and logs the new value.
 * MyFirebaseMessagingService extends this class and inherits that handling.
 */
package com.velleren.poolbhr.messaging_firebase;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;

public class FirebaseIDService extends FirebaseMessagingService
{
    private static final String TAG = "FirebaseIDService";
    private static Context context;

    @Override
    public void onNewToken(@NonNull String s) {
        super.onNewToken(s);
        FirebaseMessaging.getInstance().getToken();
        Log.d("lllllllllllllll","Refreshed token: "+s);
    }
}
