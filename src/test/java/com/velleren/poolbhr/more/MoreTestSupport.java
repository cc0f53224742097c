/*
 * Helpers shared by the client-side tests. They write a logged-in client session into the prefs,
 * start MainActivity in a chosen language on a chosen bottom tab, and run the main looper until it
 * is idle. They also read the side-menu rows, the screen title and lists of resource strings.
 * launchTab stores the language before it builds the activity. row scrolls the RecyclerView before
 * it asks for a view holder, which is what lets rowTexts read rows that start off screen.
 */
package com.velleren.poolbhr.more;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.poolbhr.AppTestSupport;
import com.velleren.poolbhr.R;
import com.velleren.poolbhr.local.SharedPrefsHelper;
import com.velleren.poolbhr.ui.activity.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Launching MainActivity as a guest or as client 1 (as LoginPresenter stores it), and menu rows. */
abstract class MoreTestSupport extends AppTestSupport {

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    static void storeClient() {
        // Writes the session values a logged-in client has: type "client", the logged-in flag, and
        // a name, user id "1" and phone. The values go through the singleton that app code also
        // reads.
        SharedPrefsHelper prefs = SharedPrefsHelper.getInstance();
        prefs.setType(app(), "client");
        prefs.setLoggedIn(app(), true);
        prefs.setLoginUserName(app(), "Ali Hassan");
        prefs.setLoginUserId(app(), "1");
        prefs.setLoginUserPhone(app(), "33334444");
    }

    /** MainActivity in that language, switched to the given tab. */
    static MainActivity launchTab(String lang, int tabId) {
        // The language is stored before buildActivity so the activity is created and inflated in
        // it.
        SharedPrefsHelper.getInstance().putLanguage(app(), lang);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(tabId).performClick();
        // The click only queues the tab's fragment transaction; idling runs it so the caller sees
        // the new fragment.
        idle();
        return activity;
    }

    static void idle() {
        // Runs every task posted to the main looper so far, including fragment commits and layout
        // passes.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Fragment shown(MainActivity activity) {
        // The fragment now in the main container, or null if none has been added.
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** The row at that adapter position, scrolled into view. */
    static View row(MainActivity activity, int pos) {
        RecyclerView menu = activity.findViewById(R.id.recycler_sidemenu);
        // findViewHolderForAdapterPosition returns null for a position with no laid-out view.
        // Scrolling and idling first makes the row at pos exist.
        menu.scrollToPosition(pos);
        idle();
        return menu.findViewHolderForAdapterPosition(pos).itemView;
    }

    static List<String> rowTexts(MainActivity activity) {
        RecyclerView menu = activity.findViewById(R.id.recycler_sidemenu);
        List<String> texts = new ArrayList<>();
        // Loops over the adapter's item count, not the child count, so rows below the visible area
        // are included, each scrolled in by row.
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) row(activity, i).findViewById(R.id.txt)).getText().toString());
        }
        return texts;
    }

    static List<String> strings(Context context, int... ids) {
        List<String> texts = new ArrayList<>();
        for (int id : ids) {
            texts.add(context.getString(id));
        }
        return texts;
    }

    static String title(MainActivity activity) {
        return ((TextView) activity.findViewById(R.id.title)).getText().toString();
    }
}
