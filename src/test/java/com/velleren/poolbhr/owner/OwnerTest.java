/*
 * Robolectric tests of the owner side, run against the test backend. The first test goes through
 * the login screens. The owner link starts LoginActivity again with flag 1, which hides the link,
 * and owner credentials then open OwnerMainActivity with user id "2" stored. The other tests skip
 * login through logInOwner and drive the pools screen and ClosePeriodsFragment's calendar, shown
 * at January 2030. They pick a half or full day, tap days and press btn_periods. They then check
 * the popup, the toast, the dates the backend received, or the availability the backend now
 * reports to clients.
 */
package com.velleren.poolbhr.owner;

import static com.velleren.poolbhr.accounts.Screens.awaitCountries;
import static com.velleren.poolbhr.accounts.Screens.awaitStarted;
import static com.velleren.poolbhr.accounts.Screens.start;
import static com.velleren.poolbhr.accounts.Screens.text;
import static com.velleren.poolbhr.accounts.Screens.type;
import static com.velleren.poolbhr.details.DetailsSteps.calendarDay;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.velleren.poolbhr.AppTestSupport;
import com.velleren.poolbhr.R;
import com.velleren.poolbhr.local.SharedPrefsHelper;
import com.velleren.poolbhr.network.models.AvailabilityPayload;
import com.velleren.poolbhr.network.models.AvalHalf;
import com.velleren.poolbhr.network.service.APIServiceHelper;
import com.velleren.poolbhr.ui.activity.login.LoginActivity;
import com.velleren.poolbhr.ui.activity.main_owner.OwnerMainActivity;
import com.velleren.poolbhr.ui.fragments.my_pools.ClosePeriodsFragment;
import com.velleren.poolbhr.ui.fragments.my_pools.MyPoolsFragment;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.threeten.bp.LocalDate;

/** Owner: login to the owner shell, pick a pool and close its periods. */
@RunWith(RobolectricTestRunner.class)
public class OwnerTest extends AppTestSupport {
    /**
     * The application context, the same one the app code writes its prefs into.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * Shared singleton, so the values the app writes on login are read back here and logInOwner's
     * writes are what the app sees.
     */
    private final SharedPrefsHelper prefs = SharedPrefsHelper.getInstance();

    @Test
    public void ownerLinkLogsTheOwnerIntoTheOwnerShell() {
        LoginActivity login = start(LoginActivity.class, null);
        login.findViewById(R.id.txtview_owner).performClick();
        Intent ownerLogin = awaitStarted(LoginActivity.class);
        // The owner link starts LoginActivity again with flag 1; the extra defaults to 0 when it
        // is missing.
        assertEquals(1, ownerLogin.getIntExtra("flag", 0));

        LoginActivity owner = start(LoginActivity.class, ownerLogin);
        // In the flag-1 instance the owner link itself is hidden.
        assertEquals(View.GONE, owner.findViewById(R.id.txtview_owner).getVisibility());
        awaitCountries(owner);
        type(owner, R.id.edittxt_phone, "36667777");
        type(owner, R.id.edittxt_password, "owner123");
        owner.findViewById(R.id.btn_login).performClick();

        // A successful owner login starts OwnerMainActivity; that intent is then launched to get
        // the shell.
        OwnerMainActivity shell = start(OwnerMainActivity.class, awaitStarted(OwnerMainActivity.class));
        // The backend's owner record has id "2", and login stores it in the prefs.
        assertEquals("2", prefs.getLoginUserId(ctx));
        assertEquals(shell.getString(R.string.close_period), text(shell, R.id.title));
        shell.findViewById(R.id.navigation_more).performClick();
        // The more tab's views appear only after its fragment is added, so the test waits for the
        // name field before reading it.
        idleUntil(() -> shell.findViewById(R.id.name) != null);
        assertEquals("Sami Owner", text(shell, R.id.name));
    }

    @Test
    public void closedPeriodsShowAsClosedToClients() {
        logInOwner();
        prefs.putLanguage(ctx, "en");
        OwnerMainActivity shell = start(OwnerMainActivity.class, null);
        // Once the pools load, the pools screen shows the first pool, Palm Pool, in the region
        // field.
        idleUntil(() -> "Palm Pool".equals(text(shell, R.id.region)));
        shell.findViewById(R.id.region_spinner).performClick();
        RecyclerView pools = shell.findViewById(R.id.region_recycler);
        // Three pools are listed and position 1 is Coral Pool, which the next assertion confirms.
        // Picking it also hides the list.
        idleUntil(() -> pools.getChildCount() == 3);
        pools.getChildAt(1).performClick();
        assertEquals("Coral Pool", text(shell, R.id.region));
        assertEquals(View.GONE, pools.getVisibility());

        // Coral Pool (item 2) has 8 closed; its morning of the 12th is closed, OK returns to the pools.
        MaterialCalendarView calendar = openClosePeriods(shell);
        // Day 8 being selected shows that Coral Pool's closed days have loaded into the calendar
        // before anything is tapped.
        idleUntil(() -> day(calendar, 8).isSelected());
        // The half is chosen before the date, so the 12th is tapped as a morning close.
        shell.findViewById(R.id.morning).performClick();
        day(calendar, 12).performClick();
        shell.findViewById(R.id.btn_periods).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals("The periods have been closed", ((TextView) popup.findViewById(R.id.text)).getText().toString());
        popup.findViewById(R.id.ok).performClick();
        // The pools screen reloads its pools and shows the saved one again.
        idleUntil(() -> current(shell) instanceof MyPoolsFragment && text(shell, R.id.region).length() > 0);
        assertEquals("Coral Pool", text(shell, R.id.region));

        // The next visit sends only its own date: the 12th keeps its morning alone.
        MaterialCalendarView again = openClosePeriods(shell);
        // On the second visit the 12th shows as selected because its morning was saved.
        idleUntil(() -> day(again, 12).isSelected());
        shell.findViewById(R.id.evening).performClick();
        day(again, 20).performClick();
        // Clears the first popup so the wait below matches only the dialog from this second
        // submit.
        ShadowDialog.reset();
        shell.findViewById(R.id.btn_periods).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);

        // What a client's availability calendars are given: Coral Pool's new halves, Palm Pool as seeded.
        AvailabilityPayload coral = availability("2");
        assertEquals(Arrays.asList("2030-01-08"), coral.getClosed());
        // The second submit sent only the 20th as evening, so the 12th kept its morning and gained
        // no evening. Palm Pool is checked next to show it was untouched.
        assertEquals("[2030-01-12 morning, 2030-01-20 evening]", halves(coral));
        AvailabilityPayload palm = availability("1");
        assertEquals(Arrays.asList("2030-01-05"), palm.getClosed());
        assertEquals("[2030-01-06 morning, 2030-01-07 evening]", halves(palm));
    }

    @Test
    public void closingWithoutAPeriodOrADateShowsAnError() {
        logInOwner();
        OwnerMainActivity shell = start(OwnerMainActivity.class, null);
        shell.findViewById(R.id.btn_close_period).performClick();
        // Waits both for ClosePeriodsFragment and for an entity id in the prefs, presumably the
        // chosen pool, before the calendar is used.
        idleUntil(() -> current(shell) instanceof ClosePeriodsFragment && prefs.getEntityId(ctx) != null);
        MaterialCalendarView calendar = current(shell).getView().findViewById(R.id.calendarView);
        // With no half and no date chosen, pressing btn_periods only shows the complete_data
        // toast.
        shell.findViewById(R.id.btn_periods).performClick();
        assertEquals(shell.getString(R.string.complete_data), ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        // With today tapped but still no half, pressing btn_periods gives the same toast. The null
        // dialog check shows no request completed.
        calendar.findViewWithTag(CalendarDay.today()).performClick();
        shell.findViewById(R.id.btn_periods).performClick();
        assertEquals(shell.getString(R.string.complete_data), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** The close request, as the backend receives it, leaves out a day tapped again to unselect it. */
    @Test
    public void aDayTappedAgainIsNotSent() {
        AtomicReference<String> sent = new AtomicReference<>();
        // Replaces the backend's close_periods handler for this test. It records the raw "dates"
        // parameter and answers success so the screen proceeds.
        backend.route("api/owner/close_periods", r -> {
            sent.set(r.param("dates"));
            return Map.of("success", true, "msg", "closed");
        });
        logInOwner();
        OwnerMainActivity shell = start(OwnerMainActivity.class, null);
        MaterialCalendarView calendar = openClosePeriods(shell);
        // Day 5 is the default pool's seeded closed day; its selection shows loading has finished
        // before taps begin.
        idleUntil(() -> day(calendar, 5).isSelected());
        shell.findViewById(R.id.full_day).performClick();
        day(calendar, 20).performClick();
        day(calendar, 21).performClick();
        // The second tap on the 21st unselects it.
        day(calendar, 21).performClick();
        assertFalse(day(calendar, 21).isSelected());
        shell.findViewById(R.id.btn_periods).performClick();
        idleUntil(() -> sent.get() != null);
        // Only the 20th is sent. The 21st was unselected, and the already-closed 5th is not
        // resent.
        assertEquals("[2030-01-20]", sent.get());
    }

    private static Fragment current(OwnerMainActivity shell) {
        return shell.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Taps the pools screen's close button and returns ClosePeriodsFragment's calendar at January 2030. */
    private static MaterialCalendarView openClosePeriods(OwnerMainActivity shell) {
        shell.findViewById(R.id.btn_close_period).performClick();
        idleUntil(() -> current(shell) instanceof ClosePeriodsFragment);
        MaterialCalendarView calendar = current(shell).getView().findViewById(R.id.calendarView);
        // The day helper below builds January 2030 tags, so the calendar is moved to that month
        // first.
        calendarDay(calendar, LocalDate.of(2030, 1, 1));
        return calendar;
    }

    private static AvailabilityPayload availability(String itemId) {
        // Calls the API helper directly rather than through a screen. blockingFirst holds the test
        // thread until the io-scheduler call returns its first response.
        return APIServiceHelper.getInstance().getAvailability("1", itemId)
                .subscribeOn(Schedulers.io()).blockingFirst().getPayload();
    }

    private static String halves(AvailabilityPayload payload) {
        List<String> halves = new ArrayList<>();
        for (AvalHalf half : payload.getHalf()) {
            halves.add(half.getDate() + " " + half.getLock());
        }
        // Sorted so the string comparison does not depend on the order the backend returns the
        // halves in. For example, "2030-01-12 morning" comes before "2030-01-20 evening".
        Collections.sort(halves);
        return halves.toString();
    }

    private static View day(MaterialCalendarView calendar, int day) {
        // Day views are tagged with their CalendarDay. findViewWithTag gives null for a day whose
        // view is not in the calendar's view tree.
        return calendar.findViewWithTag(CalendarDay.from(LocalDate.of(2030, 1, day)));
    }

    private void logInOwner() {
        // Type "user" with role "owner" and id "2" matches the stored values the login test ends
        // with for this owner.
        prefs.setType(ctx, "user");
        prefs.setLoggedIn(ctx, true);
        prefs.setLoginUserId(ctx, "2");
        prefs.setLoginUserName(ctx, "Sami Owner");
        prefs.setLoginUserPhone(ctx, "36667777");
        prefs.setRole(ctx, "owner");
    }
}
