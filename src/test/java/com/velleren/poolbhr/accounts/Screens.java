package com.velleren.poolbhr.accounts;

import static com.velleren.poolbhr.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.velleren.poolbhr.R;

import org.robolectric.Robolectric;

/** What the account and owner tests do on the screens: start, type, read, choose a country. */
public final class Screens {

    private Screens() {
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits for the next activity the app starts and checks that it is of that class. */
    public static Intent awaitStarted(Class<?> type) {
        Intent[] next = new Intent[1];
        Application app = RuntimeEnvironment.getApplication();
        idleUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** Waits until the backend's countries are in the spinner and the first one is chosen. */
    public static void awaitCountries(Activity activity) {
        Spinner spinner = activity.findViewById(R.id.country_spn);
        idleUntil(() -> spinner.getCount() == 3);
        chooseCountry(activity, 0);
    }

    /** Picks the country (0 +973, 1 +966) and waits until the screen has taken it. */
    public static void chooseCountry(Activity activity, int position) {
        ((Spinner) activity.findViewById(R.id.country_spn)).setSelection(position);
        String hint = position == 1 ? "5********" : "********";
        EditText phone = activity.findViewById(R.id.edittxt_phone);
        idleUntil(() -> phone.getHint() != null && hint.equals(phone.getHint().toString()));
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
