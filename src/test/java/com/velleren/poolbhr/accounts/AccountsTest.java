package com.velleren.poolbhr.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static com.velleren.poolbhr.accounts.Screens.awaitCountries;
import static com.velleren.poolbhr.accounts.Screens.awaitStarted;
import static com.velleren.poolbhr.accounts.Screens.chooseCountry;
import static com.velleren.poolbhr.accounts.Screens.start;
import static com.velleren.poolbhr.accounts.Screens.text;
import static com.velleren.poolbhr.accounts.Screens.type;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.velleren.poolbhr.AppTestSupport;
import com.velleren.poolbhr.R;
import com.velleren.poolbhr.local.SharedPrefsHelper;
import com.velleren.poolbhr.ui.activity.check_phone.CheckPhoneActivity;
import com.velleren.poolbhr.ui.activity.code.CodeActivity;
import com.velleren.poolbhr.ui.activity.enter_phone.EnterPhoneActivity;
import com.velleren.poolbhr.ui.activity.login.LoginActivity;
import com.velleren.poolbhr.ui.activity.main.MainActivity;
import com.velleren.poolbhr.ui.activity.reset_password.ResetPasswordActivity;
import com.velleren.poolbhr.ui.activity.signup.SignUpActivity;
import com.velleren.poolbhr.ui.fragments.edit_profile.EditProfileFragment;
import com.velleren.poolbhr.ui.fragments.navigation.NavigationFragment;

import com.google.gson.JsonArray;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Client accounts: login, register, forgot password, edit profile. */
@RunWith(RobolectricTestRunner.class)
public class AccountsTest extends AppTestSupport {
    /**
     * The application context under which the app stores its login, so the preferences read here
     * match what the screens wrote.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final SharedPrefsHelper prefs = SharedPrefsHelper.getInstance();

    @Test
    public void loginStoresTheUserAndShowsItInTheMoreTab() {
        LoginActivity login = start(LoginActivity.class, null);
        // Phone numbers are checked against the chosen country, which comes from the backend, so
        // typing waits until the countries have loaded.
        awaitCountries(login);
        type(login, R.id.edittxt_phone, "33334444");
        type(login, R.id.edittxt_password, "secret123");
        login.findViewById(R.id.btn_login).performClick();

        // awaitStarted's result is passed to start as the launching intent, so the next screen
        // gets whatever extras the previous one set.
        MainActivity main = start(MainActivity.class, awaitStarted(MainActivity.class));
        assertEquals("1", prefs.getLoginUserId(ctx));
        main.findViewById(R.id.navigation_more).performClick();
        // The More tab's views exist only once its fragment is in place, so the test waits for the
        // name view before reading it.
        idleUntil(() -> main.findViewById(R.id.name) != null);
        assertEquals("Ali Hassan", text(main, R.id.name));
        // For this user the view with id email shows the phone number, which is what the test
        // expects.
        assertEquals("33334444", text(main, R.id.email));
    }

    @Test
    public void registerWithTheSmsCodeStoresTheNewClient() {
        EnterPhoneActivity enter = start(EnterPhoneActivity.class, null);
        awaitCountries(enter);
        type(enter, R.id.edittxt_phone, "39998888");
        enter.findViewById(R.id.btn_login).performClick();

        CodeActivity code = start(CodeActivity.class, awaitStarted(CodeActivity.class));
        code.findViewById(R.id.sms).performClick();
        // The test waits for the latest dialog to close before reading the code, taking that as
        // the end of the send.
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        type(code, R.id.pinview_code, smsCode("+97339998888"));
        code.findViewById(R.id.btn_activate).performClick();

        SignUpActivity signUp = start(SignUpActivity.class, awaitStarted(SignUpActivity.class));
        type(signUp, R.id.edittxt_name, "Noor Ahmed");
        type(signUp, R.id.edittxt_email, "noor@example.com");
        type(signUp, R.id.edittxt_password, "noor2030");
        signUp.findViewById(R.id.btn_signup).performClick();

        awaitStarted(MainActivity.class);
        // Expects the store to give the new client id "4".
        assertEquals("4", prefs.getLoginUserId(ctx));
        assertEquals("Noor Ahmed", prefs.getLoginUserName(ctx));
        // The stored phone has no country prefix: "39998888", whereas the code log and the store
        // use "+97339998888".
        assertEquals("39998888", prefs.getLoginUserPhone(ctx));
    }

    @Test
    public void forgotPasswordSetsANewPasswordThatLogsIn() {
        LoginActivity login = start(LoginActivity.class, null);
        login.findViewById(R.id.txtview_forgot_password).performClick();

        CheckPhoneActivity check = start(CheckPhoneActivity.class, awaitStarted(CheckPhoneActivity.class));
        awaitCountries(check);
        type(check, R.id.edittxt_phone, "33334444");
        check.findViewById(R.id.btn_login).performClick();

        CodeActivity code = start(CodeActivity.class, awaitStarted(CodeActivity.class));
        code.findViewById(R.id.whatsapp).performClick();
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        // The code the backend sent by WhatsApp.
        type(code, R.id.pinview_code, backend.store.find("verify_codes", "mobile", "+97333334444")
                .get("code").getAsString());
        code.findViewById(R.id.btn_activate).performClick();

        ResetPasswordActivity reset = start(ResetPasswordActivity.class, awaitStarted(ResetPasswordActivity.class));
        type(reset, R.id.edittxt_password, "fresh456");
        reset.findViewById(R.id.btn_login).performClick();

        LoginActivity again = start(LoginActivity.class, awaitStarted(LoginActivity.class));
        awaitCountries(again);
        type(again, R.id.edittxt_phone, "33334444");
        type(again, R.id.edittxt_password, "secret123");
        again.findViewById(R.id.btn_login).performClick();
        // The old password "secret123" must now fail; any toast marks that rejection before the
        // new password is tried.
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        type(again, R.id.edittxt_password, "fresh456");
        again.findViewById(R.id.btn_login).performClick();
        awaitStarted(MainActivity.class);
        assertEquals("1", prefs.getLoginUserId(ctx));
    }

    @Test
    public void editProfileSavesWhatTheBackendReturns() {
        // Writes a logged-in client straight into the preferences, so no login request runs before
        // the screen opens.
        logIn();
        MainActivity main = start(MainActivity.class, null);
        main.findViewById(R.id.navigation_more).performClick();
        idleUntil(() -> main.findViewById(R.id.login) != null);
        // For a logged-in user, the login item in the More tab opens the profile form, which the
        // wait on edittxt_name shows.
        main.findViewById(R.id.login).performClick();
        idleUntil(() -> main.findViewById(R.id.edittxt_name) != null);
        assertEquals("Ali Hassan", text(main, R.id.edittxt_name));
        assertEquals("ali@example.com", text(main, R.id.edittxt_email));

        type(main, R.id.edittxt_name, "Ali Hassan Jr");
        type(main, R.id.edittxt_email, "ali.jr@example.com");
        main.findViewById(R.id.btn_signup).performClick();
        // After saving, the container shows NavigationFragment again; the new name must then
        // appear on screen, in the preferences and in the backend's users record alike.
        idleUntil(() -> current(main) instanceof NavigationFragment);
        assertEquals("Ali Hassan Jr", text(main, R.id.name));
        assertEquals("ali.jr@example.com", prefs.getLoginUserEmail(ctx));
        assertEquals("Ali Hassan Jr", backend.store.find("users", "id", "1").get("name").getAsString());
    }

    @Test
    public void loginRejectsEmptyFieldsBadNumbersAndAWrongPassword() {
        LoginActivity login = start(LoginActivity.class, null);
        awaitCountries(login);
        login.findViewById(R.id.btn_login).performClick();
        // The checks run in a fixed order: empty phone first, then empty password, and only then
        // the length, so each assertion adds one field.
        assertError(login, login.getString(R.string.validation_error_empty_phone));
        type(login, R.id.edittxt_phone, "3333444");
        login.findViewById(R.id.btn_login).performClick();
        assertError(login, login.getString(R.string.validation_error_empty_password));
        type(login, R.id.edittxt_password, "secret123");
        login.findViewById(R.id.btn_login).performClick();
        // "3333444" has seven digits, one short of the eight that the +973 country requires.
        assertError(login, login.getString(R.string.phone_number_length, 8));

        type(login, R.id.edittxt_password, "wrong");
        type(login, R.id.edittxt_phone, "33334444");
        login.findViewById(R.id.btn_login).performClick();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // This message is the backend's reply to a wrong password, shown as a toast rather than in
        // the validation text.
        assertEquals("Wrong mobile number or password", ShadowToast.getTextOfLatestToast());

        chooseCountry(login, 1); // +966
        type(login, R.id.edittxt_phone, "412345678");
        login.findViewById(R.id.btn_login).performClick();
        // For +966 the number must be a 5 followed by eight digits: "412345678" starts with 4, and
        // "51234567" has only eight digits in all, so both fail.
        assertError(login, login.getString(R.string.phone_number_must_started_5_then_8_numbers));
        type(login, R.id.edittxt_phone, "51234567");
        login.findViewById(R.id.btn_login).performClick();
        assertError(login, login.getString(R.string.phone_number_must_started_5_then_8_numbers));
    }

    @Test
    public void phoneChecksTellRegisteredAndUnknownNumbers() {
        EnterPhoneActivity enter = start(EnterPhoneActivity.class, null);
        awaitCountries(enter);
        type(enter, R.id.edittxt_phone, "3333");
        enter.findViewById(R.id.btn_login).performClick();
        assertEquals(enter.getString(R.string.phone_number_length, 8), text(enter, R.id.txtview_validation_error));
        type(enter, R.id.edittxt_phone, "33334444");
        enter.findViewById(R.id.btn_login).performClick();
        // A registered number ends in the registered_before toast instead of a move to the code
        // screen.
        idleUntil(() -> enter.getString(R.string.registered_before).equals(ShadowToast.getTextOfLatestToast()));

        CheckPhoneActivity check = start(CheckPhoneActivity.class, null);
        awaitCountries(check);
        chooseCountry(check, 1); // +966
        type(check, R.id.edittxt_phone, "612345678");
        check.findViewById(R.id.btn_login).performClick();
        assertEquals(check.getString(R.string.phone_number_must_started_5_then_8_numbers),
                text(check, R.id.txtview_validation_error));
        type(check, R.id.edittxt_phone, "598765432");
        check.findViewById(R.id.btn_login).performClick();
        // A well-formed but unknown number gets the backend's toast, and no activity is started.
        idleUntil(() -> "This number is not registered".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(check).getNextStartedActivity());
    }

    @Test
    public void codeScreenRejectsShortAndWrongCodes() {
        // The screen takes the number and the country code as separate extras, as the phone
        // screens pass them.
        Intent intent = new Intent(ctx, CodeActivity.class)
                .putExtra(CodeActivity.EXTRA_PHONE_NUM, "39998888")
                .putExtra(CodeActivity.EXTRA_CODE, "+973");
        CodeActivity code = start(CodeActivity.class, intent);
        code.findViewById(R.id.whatsapp).performClick();
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        type(code, R.id.pinview_code, "123");
        code.findViewById(R.id.btn_activate).performClick();
        // A three-digit entry is rejected at once, without a request, so the toast is read with no
        // idling.
        assertEquals(code.getString(R.string.fill_fields_first), ShadowToast.getTextOfLatestToast());

        String sent = backend.store.find("verify_codes", "mobile", "+97339998888").get("code").getAsString();
        // Picks a six-digit code that surely differs from the one sent: if "999999" was sent,
        // "999998" is typed.
        type(code, R.id.pinview_code, sent.equals("999999") ? "999998" : "999999");
        code.findViewById(R.id.btn_activate).performClick();
        String invalid = code.getString(R.string.invalid_code);
        idleUntil(() -> invalid.equals(ShadowToast.getTextOfLatestToast()));

        // A code typed before the SMS code was sent.
        code.findViewById(R.id.sms).performClick();
        ShadowToast.reset();
        // Clicked while the SMS send is still pending, so the test expects invalid_code at once,
        // before any idling.
        code.findViewById(R.id.btn_activate).performClick();
        assertEquals(invalid, ShadowToast.getTextOfLatestToast());
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        String sms = smsCode("+97339998888");
        // Chosen to differ from the SMS code the same way, "000001" when "000000" was sent.
        String wrong = sms.equals("000000") ? "000001" : "000000";
        String failed = code.getString(R.string.phone_ver_failed);
        type(code, R.id.pinview_code, wrong);
        ShadowToast.reset();
        code.findViewById(R.id.btn_activate).performClick();
        // A wrong SMS code ends in phone_ver_failed, while a wrong WhatsApp code ended in
        // invalid_code.
        idleUntil(() -> failed.equals(ShadowToast.getTextOfLatestToast()));

        // The right code opens sign-up once; a wrong one after it still fails.
        type(code, R.id.pinview_code, sms);
        code.findViewById(R.id.btn_activate).performClick();
        awaitStarted(SignUpActivity.class);
        // Runs one more frame, so that a second start of sign-up, if any, would be queued before
        // the check below.
        idleUntil(() -> true);
        // awaitStarted took the one sign-up start, so nothing more may be queued.
        assertEquals(null, shadowOf(code).getNextStartedActivity());
        type(code, R.id.pinview_code, wrong);
        ShadowToast.reset();
        code.findViewById(R.id.btn_activate).performClick();
        idleUntil(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(code).getNextStartedActivity());
    }

    @Test
    public void phoneScreensWithoutCountriesShowAnErrorInsteadOfFailing() {
        // The backend answers on its own threads, so the country list is emptied under the store's
        // lock.
        synchronized (backend.store) {
            JsonArray countries = backend.store.list("countries");
            while (countries.size() > 0) {
                countries.remove(0);
            }
        }
        List<Throwable> failures = new ArrayList<>();
        // Errors that reach RxJava with no subscriber left to take them are gathered here instead
        // of reaching the thread's uncaught handler; the list must stay empty.
        RxJavaPlugins.setErrorHandler(failures::add);
        try {
            EnterPhoneActivity enter = start(EnterPhoneActivity.class, null);
            CheckPhoneActivity check = start(CheckPhoneActivity.class, null);
            LoginActivity login = start(LoginActivity.class, null);
            // No visible change marks the arrival of an empty list, so awaitCountries cannot be
            // used and the test waits a fixed second instead.
            long answered = System.currentTimeMillis() + 1000; // the empty country lists have come
            idleUntil(() -> System.currentTimeMillis() > answered);
            for (Activity screen : new Activity[] {enter, check, login}) {
                type(screen, R.id.edittxt_phone, "33334444");
            }
            type(login, R.id.edittxt_password, "secret123");
            enter.findViewById(R.id.btn_login).performClick();
            check.findViewById(R.id.btn_login).performClick();
            login.findViewById(R.id.btn_login).performClick();
            String error = enter.getString(R.string.something_wrong);
            assertEquals(error, text(enter, R.id.txtview_validation_error));
            assertEquals(error, text(check, R.id.txtview_validation_error));
            assertError(login, error);
            assertEquals(Collections.emptyList(), failures);
        } finally {
            // Restores RxJava's default error handling so that later tests are not affected.
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void phoneScreensTellWhenTheBackendCannotBeReached() {
        EnterPhoneActivity enter = start(EnterPhoneActivity.class, null);
        awaitCountries(enter);
        Intent intent = new Intent(ctx, CodeActivity.class)
                .putExtra(CodeActivity.EXTRA_PHONE_NUM, "39998888")
                .putExtra(CodeActivity.EXTRA_CODE, "+973");
        CodeActivity code = start(CodeActivity.class, intent);
        // Both screens are open before the backend stops, so the country list is already loaded
        // and only the clicks below meet the dead server.
        backend.stop();

        type(enter, R.id.edittxt_phone, "39998888");
        ShadowToast.reset();
        enter.findViewById(R.id.btn_login).performClick();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // Any toast will do except registered_before: a failed request must not pass for a
        // registered number.
        assertNotEquals(enter.getString(R.string.registered_before), ShadowToast.getTextOfLatestToast());

        code.findViewById(R.id.whatsapp).performClick();
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(code.getString(R.string.something_wrong), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signUpAndEditProfileRejectEmptyFieldsAndABadEmail() {
        Intent intent = new Intent(ctx, SignUpActivity.class).putExtra("EXTRA_PHONE_NUM", "39998888");
        SignUpActivity signUp = start(SignUpActivity.class, intent);
        signUp.findViewById(R.id.btn_signup).performClick();
        // With every field empty, the email message comes first; each later step fills one more
        // field to reach the next check.
        assertEquals(signUp.getString(R.string.validation_error_empty_email), text(signUp, R.id.txtview_validation_error));
        type(signUp, R.id.edittxt_email, "noor-at-example");
        type(signUp, R.id.edittxt_password, "noor2030");
        signUp.findViewById(R.id.btn_signup).performClick();
        assertEquals(signUp.getString(R.string.validation_error_empty_user_name), text(signUp, R.id.txtview_validation_error));
        type(signUp, R.id.edittxt_name, "Noor");
        signUp.findViewById(R.id.btn_signup).performClick();
        // With a name and password present, "noor-at-example" fails only the email format check.
        assertEquals(signUp.getString(R.string.invalid_email), text(signUp, R.id.txtview_validation_error));

        logIn();
        MainActivity main = start(MainActivity.class, null);
        // Opens the profile form directly rather than through the More tab.
        main.replaceFragment(new EditProfileFragment(), "edit");
        idleUntil(() -> main.findViewById(R.id.edittxt_phone) != null);
        // Clearing the phone must give the empty-phone error on this form too.
        type(main, R.id.edittxt_phone, "");
        main.findViewById(R.id.btn_signup).performClick();
        assertEquals(main.getString(R.string.validation_error_empty_phone), text(main, R.id.txtview_validation_error));
    }

    /** The code the phone-auth stand-in "sent" to that number, as its log shows it. */
    private static String smsCode(String number) {
        String code = null;
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("PhoneAuthStandIn");
        for (ShadowLog.LogItem item : logs) {
            // Pattern.quote keeps the "+" in the number literal, and the loop keeps the last
            // match, so after a resend the newest code wins.
            Matcher m = Pattern.compile("Code (\\d{6}) sent to " + Pattern.quote(number)).matcher(item.msg);
            if (m.find()) {
                code = m.group(1);
            }
        }
        // On failure the message shows every log line for the tag, so a missing or reworded log
        // entry can be seen.
        assertTrue(logs.toString(), code != null);
        return code;
    }

    private void logIn() {
        prefs.setType(ctx, "client");
        prefs.setLoggedIn(ctx, true);
        // Id "1" with this name, phone and password is the user that the login test gets from the
        // backend, so screens and store agree.
        prefs.setLoginUserId(ctx, "1");
        prefs.setLoginUserName(ctx, "Ali Hassan");
        prefs.setLoginUserPhone(ctx, "33334444");
        prefs.setLoginUserEmail(ctx, "ali@example.com");
        prefs.setLoginUserPassword(ctx, "secret123");
    }

    /** LoginActivity checks its fields once the messaging token task completes. */
    private static void assertError(Activity activity, String expected) {
        idleUntil(() -> !text(activity, R.id.txtview_validation_error).isEmpty());
        assertEquals(expected, text(activity, R.id.txtview_validation_error));
    }

    private static androidx.fragment.app.Fragment current(MainActivity main) {
        // The fragment in the container is the one on screen, which the edit-profile test uses to
        // see the return to NavigationFragment.
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }
}
