package com.velleren.poolbhr.details;

import static com.velleren.poolbhr.AppTestSupport.idleUntil;
import static com.velleren.poolbhr.AppTestSupport.visibleTexts;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.velleren.poolbhr.R;
import com.velleren.poolbhr.local.SharedPrefsHelper;
import com.velleren.poolbhr.ui.activity.main.MainActivity;
import com.velleren.poolbhr.ui.fragments.details.DetailsFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.LocalDate;

import java.util.function.BooleanSupplier;

/** Steps the details tests share: who is using the app, opening an item, tapping views. */
public final class DetailsSteps {

    private DetailsSteps() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** English texts; logged in as the seed's client 1 when client is true, else a guest. */
    static void as(boolean client) {
        SharedPrefsHelper prefs = SharedPrefsHelper.getInstance();
        prefs.putLanguage(app(), "en");
        if (client) {
            prefs.setType(app(), "client");
            prefs.setLoginUserId(app(), "1");
            prefs.setLoginUserName(app(), "Ali Hassan");
            prefs.setLoginUserPhone(app(), "33334444");
            prefs.setLoggedIn(app(), true);
        }
    }

    /** MainActivity opened with the item_id extra (the notification path), its specs tab shown. */
    static MainActivity openItem(String itemId) {
        // Location already allowed, so the only activities the app starts are the ones under test.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Intent intent = new Intent(app(), MainActivity.class).putExtra("item_id", itemId);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idleUntil(() -> tab(activity) != null);
        return activity;
    }

    static DetailsFragment details(MainActivity activity) {
        Fragment f = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        return f instanceof DetailsFragment ? (DetailsFragment) f : null;
    }

    /** The fragment shown in the details screen's lower area (specs, stadium, reviews or map). */
    static Fragment tab(MainActivity activity) {
        DetailsFragment details = details(activity);
        if (details == null || !details.isAdded()) {
            return null;
        }
        Fragment f = details.getChildFragmentManager().findFragmentById(R.id.layout);
        return f != null && f.getView() != null ? f : null;
    }

    static void click(View view) {
        view.performClick();
        idleUntil(() -> true);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Clicks the first row of a visible list below root that shows the text. */
    static void clickRow(View root, String text) {
        View[] row = new View[1];
        idleUntil(() -> (row[0] = findRow(root, text)) != null);
        click(row[0]);
    }

    private static View findRow(View view, String text) {
        if (view.getVisibility() != View.VISIBLE || !(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (view instanceof RecyclerView && visibleTexts(child).contains(text)) {
                return child;
            }
            View found = findRow(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Taps the day until what it should show is shown: the closed and half-closed days come on
     * their own request, which may still be running at the first tap.
     */
    static void pick(View calendar, LocalDate date, BooleanSupplier shown) {
        idleUntil(() -> {
            click(calendarDay(calendar, date));
            return shown.getAsBoolean();
        });
    }

    /** Turns the availability calendar to the day's month and returns the day's cell. */
    public static View calendarDay(View calendar, LocalDate date) {
        View next = ((ViewGroup) ((ViewGroup) calendar).getChildAt(0)).getChildAt(2);
        CalendarDay day = CalendarDay.from(date);
        for (int i = 0; i < 120 && calendar.findViewWithTag(day) == null; i++) {
            next.performClick();
        }
        return calendar.findViewWithTag(day);
    }
}
