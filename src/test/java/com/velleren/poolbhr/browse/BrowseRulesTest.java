/*
 * Robolectric tests of browsing's rules and failure paths: sorting, date and filter searches,
 * search text, the guest favourite check, the single-section shortcut, a failed sections request
 * and sharing a broken image. Each test changes the backend store under its lock before driving
 * MainActivity through BrowseTestBase helpers. After each tap it idles until adapter counts,
 * dialogs, toasts, logs or the crash list show the outcome.
 */
package com.velleren.poolbhr.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.RangeSlider;
import com.google.gson.JsonPrimitive;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.velleren.poolbhr.R;
import com.velleren.poolbhr.ui.fragments.filter.FilterResultFragment;
import com.velleren.poolbhr.ui.fragments.home.HomeFragment;
import com.velleren.poolbhr.ui.fragments.section_items.ItemsFragment;

import java.time.LocalDate;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The rules, branches and error paths browsing rests on. */
@RunWith(RobolectricTestRunner.class)
public class BrowseRulesTest extends BrowseTestBase {

    /**
     * Sort dialog → sorted items, nearest first from the device's location; date search: no period → error toast,
     * full day → free items only, none free → an empty list.
     */
    @Test
    public void sortAndDateSearch() {
        // Item 1 is locked for the whole of today and item 2 only for the morning; both drop out
        // of the later full-day search.
        lock("1", LocalDate.now(), 1);
        lock("2", LocalDate.now(), 2);
        RecyclerView grid = openPools();

        tap(R.id.sort);
        // The sort dialog fills its list of 5 options asynchronously, so the wait checks the child
        // count, not just that the dialog exists.
        idleUntil(() -> dialog() != null && ((RecyclerView) dialog().findViewById(R.id.recycler_types)).getChildCount() == 5);
        RecyclerView types = dialog().findViewById(R.id.recycler_types);
        types.getChildAt(1).findViewById(R.id.txtview_item_title).performClick();
        click(dialog(), R.id.btn_confirm);
        // The sorted result holds all 12 items in one list rather than page 1's 10.
        idleUntil(() -> count(R.id.offers_recycler2) == 12 && grid.getChildCount() > 0);
        assertEquals("Falcon Pool", ((TextView) grid.getChildAt(0).findViewById(R.id.txt_title)).getText().toString());

        // Nearest first: the app asked for the location at start; granted, it keeps a fix beside Sunset Pool.
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        // The permission request was made when the activity started, so it can be read back here
        // before any result is delivered.
        assertTrue(Arrays.asList(asked).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(26.1291);
        here.setLongitude(50.5551);
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        // The grant array marks the first requested permission granted and the second denied; the
        // simulated fix must already be in place for the location to be read.
        activity.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        // Kept so the wait below sees a new sort dialog and not the one already open.
        Dialog priceDialog = dialog();
        tap(R.id.sort);
        idleUntil(() -> dialog() != priceDialog && ((RecyclerView) dialog().findViewById(R.id.recycler_types)).getChildCount() == 5);
        ((RecyclerView) dialog().findViewById(R.id.recycler_types)).getChildAt(2).findViewById(R.id.txtview_item_title).performClick();
        click(dialog(), R.id.btn_confirm);
        idleUntil(() -> grid.getChildCount() > 0
                && "Sunset Pool".equals(((TextView) grid.getChildAt(0).findViewById(R.id.txt_title)).getText().toString()));

        tap(R.id.btn_search);
        // Approving with no day or period chosen must give the choose_period toast and no search.
        click(dialog(), R.id.btn_approve);
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.choose_period), ShadowToast.getTextOfLatestToast());

        tap(R.id.btn_search);
        Dialog dateDialog = dialog();
        // The calendar's day views are tagged with their CalendarDay, which lets the test find and
        // click today.
        dateDialog.findViewById(R.id.calendarView).findViewWithTag(CalendarDay.today()).performClick();
        click(dateDialog, R.id.full_day);
        click(dateDialog, R.id.btn_approve);
        // 12 items minus items 1 and 2 leaves 10; a full-day request excludes item 2 even though
        // only its morning is locked.
        idleUntil(() -> count(R.id.offers_recycler2) == 10 && grid.getChildCount() > 0);
        assertEquals("Sea Breeze Pool", ((TextView) grid.getChildAt(0).findViewById(R.id.txt_title)).getText().toString());

        // Every pool closed that day: the list empties.
        for (int id = 3; id <= 12; id++) {
            // With items 1 and 2 already locked, this locks all 12 for today.
            lock(String.valueOf(id), LocalDate.now(), 1);
        }
        tap(R.id.btn_search);
        dateDialog = dialog();
        dateDialog.findViewById(R.id.calendarView).findViewWithTag(CalendarDay.today()).performClick();
        click(dateDialog, R.id.full_day);
        click(dateDialog, R.id.btn_approve);
        idleUntil(() -> count(R.id.offers_recycler2) == 0);
    }

    /** Filter: each of feature, region, price range and text narrows the list FilterResultFragment shows. */
    @Test
    public void filterSendsEveryCriterion() {
        openPools();
        tap(R.id.filter);
        // The filter screen shows 2 groups; the first is expanded to reach its properties.
        idleUntil(() -> recycler(R.id.recycler_filter) != null && recycler(R.id.recycler_filter).getChildCount() == 2);

        View facilities = recycler(R.id.recycler_filter).getChildAt(0);
        facilities.findViewById(R.id.layout_root).performClick();
        RecyclerView properties = facilities.findViewById(R.id.sub_services_recycler);
        idleUntil(() -> properties.getChildCount() == 4);
        // Each criterion set here must narrow the list on its own, as the count of 1 below depends
        // on all of them.
        properties.getChildAt(0).findViewById(R.id.checkbox).performClick();
        ((Spinner) activity.findViewById(R.id.spinner_region)).setSelection(4);
        ((RangeSlider) activity.findViewById(R.id.sliderRange)).setValues(0f, 90f);
        ((EditText) activity.findViewById(R.id.edit_search)).setText("ee");
        // On the filter screen, btn_login is the button that submits the criteria.
        tap(R.id.btn_login);

        // Heated pool, Zallaq, 0-90 and "ee": only Sea Breeze Pool; dropping any one criterion adds items.
        idleUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof FilterResultFragment
                && recycler(R.id.offers_recycler).getChildCount() > 0);
        assertEquals(1, count(R.id.offers_recycler));
        assertTrue(visibleTexts(recycler(R.id.offers_recycler)).contains("Sea Breeze Pool"));
    }

    /** Search: Arabic-Indic digits are sent as ASCII; no match shows the message. */
    @Test
    public void searchDigitsAndNoResult() {
        launch();
        tap(R.id.navigation_search);
        idleUntil(() -> activity.findViewById(R.id.edit_search) != null);
        EditText search = activity.findViewById(R.id.edit_search);
        RecyclerView results = recycler(R.id.offers_recycler);

        search.setText("U١٠٥");
        // Sends the search as the keyboard's search key would, not through the search button.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleUntil(() -> count(R.id.offers_recycler) == 1 && results.getChildCount() == 1);
        assertTrue(visibleTexts(results).toString(), visibleTexts(results).contains("Blue Lagoon Pool"));

        search.setText("nothing like this");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // No match shows the message view and hides the result list.
        idleUntil(() -> activity.findViewById(R.id.message).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, results.getVisibility());
    }

    /** A guest's heart opens the login dialog and sends nothing. */
    @Test
    public void guestHeartOpensLoginDialog() {
        RecyclerView grid = openPools();
        // No loginClient call, so the app treats the user as a guest.
        grid.getChildAt(0).findViewById(R.id.img_fav).performClick();

        assertEquals(activity.getString(R.string.login_first),
                ((TextView) dialog().findViewById(R.id.txt)).getText().toString());
        // The favourites list stays empty: the tap sent nothing to the backend.
        synchronized (backend.store) {
            assertEquals(0, backend.store.list("favourites").size());
        }
    }

    /** With exactly one section the home tab opens its items at once; back from them stays on home. */
    @Test
    public void singleSectionOpensItsItems() {
        synchronized (backend.store) {
            // Removing index 2 before index 1 keeps both indices valid and leaves only the first
            // section.
            backend.store.list("sections").remove(2);
            backend.store.list("sections").remove(1);
        }
        launch();
        idleUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ItemsFragment
                && count(R.id.offers_recycler2) == 10);
        assertFalse(visibleTexts(recycler(R.id.offers_recycler2)).isEmpty());

        activity.onBackPressed();
        // The extra idle lets any pending fragment change settle before the container is checked.
        idleUntil(() -> recycler(R.id.recycler_home) != null && recycler(R.id.recycler_home).getChildCount() == 1);
        idleUntil(() -> true);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeFragment);
    }

    /** Home left for another tab while its sections load: their failing afterwards crashes nothing. */
    @Test
    public void sectionsFailingAfterHomeIsLeft() {
        synchronized (backend.store) {
            // The backend answers nothing while the store is held; then the sections request fails.
            launch();
            tap(R.id.navigation_search);
            // The switch to the search tab runs while the sections request is still blocked on the
            // store's lock.
            shadowOf(Looper.getMainLooper()).idle();
            // Adding an entry that is not a section object makes the sections answer fail once the
            // lock is released.
            backend.store.list("sections").add("not a section");
        }
        long end = System.currentTimeMillis() + 1000;
        // Idles for one second of wall time so the failed response reaches the app after home is
        // gone.
        idleUntil(() -> System.currentTimeMillis() > end);
        assertTrue(crashes.toString(), crashes.isEmpty());
    }

    /** Sharing an item whose first image is no picture crashes nothing: section grid, filter result, search, offers. */
    @Test
    public void sharingAnImageThatIsNoPicture() {
        // Bytes that are not an image now fail to decode, rather than giving a placeholder bitmap.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        synchronized (backend.store) {
            for (String id : new String[] {"1", "2", "3"}) {
                // The first image of items 1 to 3 becomes a backend path whose answer is not image
                // data.
                backend.store.find("items", "id", id).getAsJsonArray("images").set(0, new JsonPrimitive("api/sections"));
            }
        }
        share(openPools().getChildAt(0));

        tap(R.id.filter);
        idleUntil(() -> recycler(R.id.recycler_filter) != null && recycler(R.id.recycler_filter).getChildCount() == 2);
        ((EditText) activity.findViewById(R.id.edit_search)).setText("Sea Breeze");
        tap(R.id.btn_login);
        idleUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof FilterResultFragment
                && recycler(R.id.offers_recycler).getChildCount() > 0);
        share(recycler(R.id.offers_recycler).getChildAt(0));

        tap(R.id.navigation_search);
        idleUntil(() -> activity.findViewById(R.id.edit_search) != null && recycler(R.id.offers_recycler) != null);
        ((EditText) activity.findViewById(R.id.edit_search)).setText("coral");
        tap(R.id.btn_search);
        idleUntil(() -> count(R.id.offers_recycler) == 1 && recycler(R.id.offers_recycler).getChildCount() == 1);
        share(recycler(R.id.offers_recycler).getChildAt(0));

        tap(R.id.navigation_more);
        idleUntil(() -> recycler(R.id.recycler_sidemenu) != null && recycler(R.id.recycler_sidemenu).getChildCount() > 0);
        recycler(R.id.recycler_sidemenu).getChildAt(0).performClick();
        idleUntil(() -> count(R.id.offers_recycler) == 4 && recycler(R.id.offers_recycler).getChildCount() > 0);
        share(recycler(R.id.offers_recycler).getChildAt(0));
    }

    /** Taps the row's share icon and waits until the share has failed, logged or crashed. */
    private void share(View row) {
        // Log entries under the tag are counted before the tap, so only entries added by this
        // share count.
        int failed = ShadowLog.getLogsForTag("ppppppppp").size();
        row.findViewById(R.id.img_share).performClick();
        // Waits until either a crash is recorded or the share logs a new entry under the tag.
        idleUntil(() -> !crashes.isEmpty() || ShadowLog.getLogsForTag("ppppppppp").size() > failed);
        assertTrue(crashes.toString(), crashes.isEmpty());
    }
}
