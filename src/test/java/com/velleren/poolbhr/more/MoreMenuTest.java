/*
 * Exercises the More tab menu for a guest and for a stored client: which rows appear and in what
 * order, and where each row leads, whether a fragment inside MainActivity, another activity or a
 * share chooser. Rows are reached through NavigationFragment's position constants, and content
 * pages are checked by waiting for text served by the test backend. The language and logout tests
 * follow each choice through SharedPrefsHelper into the restarted or refreshed screen.
 */
package com.velleren.poolbhr.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.velleren.poolbhr.R;
import com.velleren.poolbhr.local.SharedPrefsHelper;
import com.velleren.poolbhr.ui.activity.enter_phone.EnterPhoneActivity;
import com.velleren.poolbhr.ui.activity.login.LoginActivity;
import com.velleren.poolbhr.ui.activity.main.MainActivity;
import com.velleren.poolbhr.ui.fragments.add_building.AddBuildingFragment;
import com.velleren.poolbhr.ui.fragments.edit_profile.EditProfileFragment;
import com.velleren.poolbhr.ui.fragments.home.HomeFragment;
import com.velleren.poolbhr.ui.fragments.navigation.NavigationFragment;
import com.velleren.poolbhr.ui.fragments.offers.OffersFragment;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MoreMenuTest extends MoreTestSupport {

    @Test
    public void guestMoreTabListsGuestRowsAndAboutShowsTheBackendsPage() {
        MainActivity activity = launchTab("en", R.id.navigation_more);
        // A guest sees eight rows in this order, ending with login, register and language.
        assertEquals(strings(activity, R.string.offers, R.string.contact, R.string.about, R.string.policy,
                R.string.invite, R.string.login, R.string.register, R.string.language), rowTexts(activity));

        row(activity, NavigationFragment.ABOUT_OUT_POS).performClick();
        // The About page's text comes from the backend, so the test waits for it and then checks
        // the title.
        idleUntil(() -> visibleTexts(shown(activity).getView()).contains(
                "PoolBHR lists pools, chalets and stadiums in Bahrain that you can book by the day or by the period."));
        assertEquals(activity.getString(R.string.about), title(activity));
    }

    @Test
    public void guestRowsOpenTermsContactLoginRegisterAndInvite() {
        MainActivity activity = launchTab("en", R.id.navigation_more);
        row(activity, NavigationFragment.POLICY_OUT_POS).performClick();
        idleUntil(() -> visibleTexts(shown(activity).getView()).contains("Terms and policy"));
        // Each page is left with back and an idle, so the menu rows are showing again before the
        // next tap.
        activity.onBackPressed();
        idle();
        row(activity, NavigationFragment.CONTACT_OUT_POS).performClick();
        idleUntil(() -> visibleTexts(shown(activity).getView()).containsAll(
                Arrays.asList("+97317000000", "info@example.com", "Manama, Bahrain")));
        activity.onBackPressed();
        idle();

        // Login and register start other activities rather than fragments, so their intents are
        // read from the shadow.
        row(activity, NavigationFragment.LOGIN_POS).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        row(activity, NavigationFragment.REQISTER_POS).performClick();
        assertEquals(EnterPhoneActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        row(activity, NavigationFragment.INVITE_OUT_POS).performClick();
        // Invite wraps a share intent in a chooser; its text ends with the app's own
        // id=packageName.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + activity.getPackageName()));
    }

    @Test
    public void clientRowsOpenTheirScreens() {
        storeClient();
        MainActivity activity = launchTab("en", R.id.navigation_more);
        // A client's list begins with the account row and includes add and logout, with no login
        // or register, and the stored name shows in the menu.
        assertEquals(strings(activity, R.string.myaccount, R.string.offers, R.string.contact, R.string.about,
                R.string.policy, R.string.invite, R.string.language, R.string.add, R.string.logout),
                rowTexts(activity));
        assertTrue(visibleTexts(shown(activity).getView()).contains("Ali Hassan"));

        row(activity, NavigationFragment.ACCOUNT_POS).performClick();
        idle();
        assertTrue(shown(activity) instanceof EditProfileFragment);
        activity.onBackPressed();
        idle();
        row(activity, NavigationFragment.OFFER_POS).performClick();
        idle();
        assertTrue(shown(activity) instanceof OffersFragment);
        activity.onBackPressed();
        idle();
        row(activity, NavigationFragment.ADD_POS).performClick();
        idle();
        assertTrue(shown(activity) instanceof AddBuildingFragment);
        activity.onBackPressed();
        idle();
        row(activity, NavigationFragment.POLICY_POS).performClick();
        idleUntil(() -> visibleTexts(shown(activity).getView()).contains("Terms and policy"));
    }

    @Test
    public void languageSwitchToArabicRestartsRightToLeftInArabic() {
        MainActivity activity = launchTab("en", R.id.navigation_more);
        assertEquals(View.LAYOUT_DIRECTION_LTR, activity.getWindow().getDecorView().getLayoutDirection());
        // Pressing the language dialog's R.id.no button stores "ar" and finishes the activity with
        // a restart intent for MainActivity.
        row(activity, NavigationFragment.LANG_OUT_POS).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.no).performClick();

        assertEquals("ar", SharedPrefsHelper.getInstance().getLanguage(app()));
        assertTrue(activity.isFinishing());
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());

        // The restart intent is built by hand to check right-to-left layout and the Arabic title
        // and row texts at their positions.
        MainActivity arabic = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        assertEquals(View.LAYOUT_DIRECTION_RTL, arabic.getWindow().getDecorView().getLayoutDirection());
        arabic.findViewById(R.id.navigation_more).performClick();
        idle();
        assertEquals("المزيد", title(arabic));
        assertEquals("العروض", rowTexts(arabic).get(NavigationFragment.OFFER_OUT_POS));
        assertEquals("اللغة", rowTexts(arabic).get(NavigationFragment.LANG_OUT_POS));
    }

    @Test
    public void logoutAsksFirstThenLeavesAGuest() {
        storeClient();
        MainActivity activity = launchTab("en", R.id.navigation_more);
        row(activity, NavigationFragment.LOGOUT_POS).performClick();
        // The sign-out title confirms this is the right dialog; the negative button leaves the
        // client logged in.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.want_sign_out), shadowOf(confirm).getTitle().toString());
        confirm.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(SharedPrefsHelper.getInstance().getLoggedIn(app()));

        row(activity, NavigationFragment.LOGOUT_POS).performClick();
        // Confirming clears the login and the user id and returns to HomeFragment. Reopening More
        // then shows the login row at LOGIN_POS, and the R.id.login view is gone.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(SharedPrefsHelper.getInstance().getLoggedIn(app()));
        assertEquals("", SharedPrefsHelper.getInstance().getLoginUserId(app()));
        assertTrue(shown(activity) instanceof HomeFragment);

        activity.findViewById(R.id.navigation_more).performClick();
        idle();
        assertEquals(View.GONE, activity.findViewById(R.id.login).getVisibility());
        assertEquals(activity.getString(R.string.login), rowTexts(activity).get(NavigationFragment.LOGIN_POS));
    }
}
