package com.velleren.poolbhr.browse;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velleren.poolbhr.AppTestSupport;
import com.velleren.poolbhr.R;
import com.velleren.poolbhr.local.SharedPrefsHelper;
import com.velleren.poolbhr.ui.activity.main.MainActivity;

import java.time.LocalDate;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Shared steps of the browse tests: English app, launching, opening a section, locking a day. */
abstract class BrowseTestBase extends AppTestSupport {
    protected MainActivity activity;

    @Before
    public void english() {
        SharedPrefsHelper.getInstance().putLanguage(RuntimeEnvironment.getApplication(), "en");
    }

    protected static void loginClient() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPrefsHelper.getInstance().setLoggedIn(context, true);
        SharedPrefsHelper.getInstance().setLoginUserId(context, "1");
        SharedPrefsHelper.getInstance().setLoginUserName(context, "Ali Hassan");
        SharedPrefsHelper.getInstance().setLoginUserPhone(context, "33334444");
    }

    protected MainActivity launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return activity;
    }

    /** Launches the app, taps the home tab's first section (Pools) and returns its grid once page 1 shows. */
    protected RecyclerView openPools() {
        launch();
        RecyclerView sections = activity.findViewById(R.id.recycler_home);
        idleUntil(() -> sections.getChildCount() == 3);
        sections.getChildAt(0).performClick();
        idleUntil(() -> count(R.id.offers_recycler2) == 10 && recycler(R.id.offers_recycler2).getChildCount() > 0);
        return recycler(R.id.offers_recycler2);
    }

    protected RecyclerView recycler(int id) {
        return activity.findViewById(id);
    }

    /** The number of items in the recycler's adapter; 0 while the recycler or its adapter is missing. */
    protected int count(int id) {
        RecyclerView recycler = recycler(id);
        return recycler == null || recycler.getAdapter() == null ? 0 : recycler.getAdapter().getItemCount();
    }

    /** Taps a view of the activity that the user can see. */
    protected void tap(int id) {
        View view = activity.findViewById(id);
        assertTrue(activity.getResources().getResourceEntryName(id) + " is not shown", view.isShown());
        view.performClick();
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    protected static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
    }

    /** Locks a day of an item in the backend (lock 1 full day, 2 morning, 3 evening). */
    protected void lock(String itemId, LocalDate date, int lock) {
        synchronized (backend.store) {
            JsonObject day = new JsonObject();
            day.addProperty("date", date.toString());
            day.addProperty("lock", lock);
            backend.store.find("items", "id", itemId).getAsJsonArray("calendar").add(day);
        }
    }
}
