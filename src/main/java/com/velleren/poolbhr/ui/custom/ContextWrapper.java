/*
 * Creates contexts whose resources resolve for a chosen locale: wrap copies the base configuration
 * so other settings carry over, replaces the locale and layout direction, and wraps the context
 * that createConfigurationContext returns.
 */
package com.velleren.poolbhr.ui.custom;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * A context whose resources use the given locale and its layout direction.
 */
public class ContextWrapper extends android.content.ContextWrapper {

    public ContextWrapper(Context base) {
        super(base);
    }

    public static ContextWrapper wrap(Context context, Locale locale) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        return new ContextWrapper(context.createConfigurationContext(configuration));
    }
}
