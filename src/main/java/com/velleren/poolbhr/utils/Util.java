package com.velleren.poolbhr.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

import com.velleren.poolbhr.local.SharedPrefsHelper;

import java.util.Locale;

/**
 * Language helpers: the stored language code and the locale and layout direction it implies.
 */
public class Util {

    /**
     * The stored language code ("ar" or "en"), as sent to the backend.
     */
    public static String getLocale(Context context) {
        return SharedPrefsHelper.getInstance().getLanguage(context);
    }

    /**
     * Applies the language to the context's resources and returns a context built with it.
     */
    public static Context setLocale(Context context, String lang) {
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
        return context.createConfigurationContext(configuration);
    }

    public static boolean isRTL(Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
