/*
 * Applies the language saved in SharedPrefsHelper to every activity that extends this class before
 * any of its UI is built. attachBaseContext wraps the incoming context with a locale for that
 * language. onCreate then sets the same locale as the default and in the resources' configuration,
 * calls super, and sets the window's layout direction from Util.isRTL. Last, it hands off to the
 * subclass's initUI, so subclass views are inflated with the locale and direction already in
 * place.
 */
package com.velleren.poolbhr.ui.activity.base;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.velleren.poolbhr.R;
import com.velleren.poolbhr.local.SharedPrefsHelper;
import com.velleren.poolbhr.ui.custom.ContextWrapper;
import com.velleren.poolbhr.utils.Util;

import java.util.Locale;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Steps run in a fixed order: the locale is fixed before super.onCreate and before initUI
     * inflates any layout, so inflated text and layout direction match the stored language.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        Util.setLocale(this, SharedPrefsHelper.getInstance().getLanguage(this));
        // Window features must be requested before content is set, which initUI does later in this
        // method.
        requestWindowFeature(Window.FEATURE_NO_TITLE);


        String lang = SharedPrefsHelper.getInstance().getLanguage(this);
        // The language "ar" gets the region "EG"; any other stored value becomes a language-only
        // Locale.
        Locale locale = (lang.equals("ar") ) ? new Locale("ar","EG") : new Locale(lang);
        fixupLocale(this, locale);

        super.onCreate(savedInstanceState);
        int direction = Util.isRTL(this) ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR;
        this.getWindow().getDecorView().setLayoutDirection(direction);

        initUI();
    }

    /**
     * Changes the shared Resources object in place: the process default locale is replaced and the
     * resources' configuration is updated with a copy carrying the given locale.
     */
    public static void fixupLocale(Context context, Locale locale) {

        Resources res = context.getResources();
        Configuration conf = res.getConfiguration();
        Locale current = getLocale(conf);
        Locale.setDefault(locale);
        Configuration newConf = new Configuration(conf);
        newConf.setLocale(locale);
        res.updateConfiguration(newConf,res.getDisplayMetrics());

    }

    /**
     * Returns the first entry of the configuration's LocaleList on API 24 and above, and the older
     * single locale field below that.
     */
    private static Locale getLocale(Configuration config) {
        Locale current;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            current = config.getLocales().get(0);
        } else {
            current = config.locale;
        }
        return current;
    }

    /**
     * Runs before onCreate, so the base context already carries the stored locale when resources
     * are first read; it uses the same "ar" to "EG" mapping as onCreate.
     */
    @Override
    protected void attachBaseContext(Context newBase) {

        String lang = SharedPrefsHelper.getInstance().getLanguage(newBase);
        Locale locale = (lang.equals("ar") ) ? new Locale("ar","EG") : new Locale(lang);
        super.attachBaseContext(ContextWrapper.wrap(newBase, locale));
    }

    /**
     * Called once, at the end of onCreate; subclasses inflate and wire their views here.
     */
    protected abstract void initUI();

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Acts only if the toolbar has a child with id title: the action bar's own title is blanked so
     * the text shows only in that TextView; otherwise nothing happens.
     */
    protected void setToolbarTitle(String title, Toolbar toolbar) {

        if (toolbar != null && toolbar.findViewById(R.id.title) != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setTitle("");
            ((TextView) toolbar.findViewById(R.id.title)).setText(title);
        }
    }
}
