/*
 * Application subclass that starts Firebase when the process is created. It also passes the base
 * context through Util.setLocale with the language stored by SharedPrefsHelper, and does so again
 * on each configuration change.
 */
package com.velleren.poolbhr;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.velleren.poolbhr.local.SharedPrefsHelper;
import com.velleren.poolbhr.utils.Util;
import com.google.firebase.FirebaseApp;

import java.util.Locale;

public class App extends Application {
    private Locale locale = null;

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(/*context=*/ this);

    }

    @Override
    protected void attachBaseContext(Context base) {
        // attachBaseContext runs before onCreate, so the language is read with the incoming base
        // context, since this application has no context of its own yet.
        super.attachBaseContext(Util.setLocale(base, SharedPrefsHelper.getInstance().getLanguage(base)));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Util.setLocale(this,SharedPrefsHelper.getInstance().getLanguage(this));
    }


}
