package com.velleren.poolbhr.owner;

import static com.velleren.poolbhr.accounts.Screens.awaitCountries;
import static com.velleren.poolbhr.accounts.Screens.awaitStarted;
import static com.velleren.poolbhr.accounts.Screens.start;
import static com.velleren.poolbhr.accounts.Screens.text;
import static com.velleren.poolbhr.accounts.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.velleren.poolbhr.AppTestSupport;
import com.velleren.poolbhr.R;
import com.velleren.poolbhr.local.SharedPrefsHelper;
import com.velleren.poolbhr.network.service.APIServiceHelper;
import com.velleren.poolbhr.ui.activity.login.LoginActivity;
import com.velleren.poolbhr.ui.activity.main_owner.OwnerMainActivity;

import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.threeten.bp.LocalDate;

/** Owner: login to the owner shell (13), close periods (19). */
@RunWith(RobolectricTestRunner.class)
public class OwnerTest extends AppTestSupport {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final SharedPrefsHelper prefs = SharedPrefsHelper.getInstance();

    @Test
    public void ownerLinkLogsTheOwnerIntoTheOwnerShell() {
        LoginActivity login = start(LoginActivity.class, null);
        login.findViewById(R.id.txtview_owner).performClick();
        Intent ownerLogin = awaitStarted(LoginActivity.class);
        assertEquals(1, ownerLogin.getIntExtra("flag", 0));

        LoginActivity owner = start(LoginActivity.class, ownerLogin);
        assertEquals(View.GONE, owner.findViewById(R.id.txtview_owner).getVisibility());
        awaitCountries(owner);
        type(owner, R.id.edittxt_phone, "36667777");
        type(owner, R.id.edittxt_password, "owner123");
        owner.findViewById(R.id.btn_login).performClick();

        OwnerMainActivity shell = start(OwnerMainActivity.class, awaitStarted(OwnerMainActivity.class));
        assertEquals("2", prefs.getLoginUserId(ctx));
        assertEquals(shell.getString(R.string.reserve_periods), text(shell, R.id.title));
        shell.findViewById(R.id.navigation_more).performClick();
        idleUntil(() -> shell.findViewById(R.id.name) != null);
        assertEquals("Sami Owner", text(shell, R.id.name));
    }

    @Test
    public void closedPeriodsShowAsClosedToClients() {
        logInOwner();
        prefs.putLanguage(ctx, "en");
        OwnerMainActivity shell = start(OwnerMainActivity.class, null);
        MaterialCalendarView calendar = shell.findViewById(R.id.calendarView);
        View next = ((ViewGroup) calendar.getChildAt(0)).getChildAt(2);
        while (day(calendar, 1) == null) {
            next.performClick();
        }
        // The owner's first pool (item 1) has 5 closed, 6 and 7 half closed.
        idleUntil(() -> day(calendar, 5).isSelected());
        assertTrue(day(calendar, 6).isSelected() && day(calendar, 7).isSelected());
        assertFalse(day(calendar, 12).isSelected());

        shell.findViewById(R.id.full_day).performClick();
        day(calendar, 12).performClick();
        day(calendar, 13).performClick();
        shell.findViewById(R.id.btn_periods).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals("The periods have been closed", ((TextView) popup.findViewById(R.id.text)).getText().toString());

        // What a client's availability calendar for item 1 is given.
        List<String> closed = APIServiceHelper.getInstance().getAvailability("1", "1")
                .subscribeOn(Schedulers.io()).blockingFirst().getPayload().getClosed();
        assertTrue(closed.toString(), closed.containsAll(Arrays.asList("2030-01-05", "2030-01-12", "2030-01-13")));
    }

    @Test
    public void closingWithoutAPeriodOrADateShowsAnError() {
        logInOwner();
        OwnerMainActivity shell = start(OwnerMainActivity.class, null);
        MaterialCalendarView calendar = shell.findViewById(R.id.calendarView);
        idleUntil(() -> prefs.getEntityId(ctx) != null);
        shell.findViewById(R.id.btn_periods).performClick();
        assertEquals(shell.getString(R.string.complete_data), ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        calendar.findViewWithTag(CalendarDay.today()).performClick();
        shell.findViewById(R.id.btn_periods).performClick();
        assertEquals(shell.getString(R.string.complete_data), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    private static View day(MaterialCalendarView calendar, int day) {
        return calendar.findViewWithTag(CalendarDay.from(LocalDate.of(2030, 1, day)));
    }

    private void logInOwner() {
        prefs.setType(ctx, "user");
        prefs.setLoggedIn(ctx, true);
        prefs.setLoginUserId(ctx, "2");
        prefs.setLoginUserName(ctx, "Sami Owner");
        prefs.setLoginUserPhone(ctx, "36667777");
        prefs.setRole(ctx, "owner");
    }
}
