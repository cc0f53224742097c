/*
 * Checks the add-building request form, opened from the More tab as a stored client. A filled form
 * should be kept by the backend under the user's id, and the server's message should show as a
 * toast. With fields missing, each confirm should show the message for the first empty field and
 * send nothing.
 */
package com.velleren.poolbhr.more;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velleren.poolbhr.R;
import com.velleren.poolbhr.ui.activity.main.MainActivity;
import com.velleren.poolbhr.ui.fragments.add_building.AddBuildingFragment;
import com.velleren.poolbhr.ui.fragments.navigation.NavigationFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddBuildingTest extends MoreTestSupport {

    /**
     * Opens the form through the More tab's ADD_POS row and uses its title to confirm the form is
     * showing.
     */
    private MainActivity openForm() {
        storeClient();
        MainActivity activity = launchTab("en", R.id.navigation_more);
        row(activity, NavigationFragment.ADD_POS).performClick();
        idle();
        assertEquals(activity.getString(R.string.add), title(activity));
        return activity;
    }

    private static void type(MainActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void sentRequestIsKeptAndTheServersMessageShows() {
        MainActivity activity = openForm();
        type(activity, R.id.edittxt_name, "Blue Lagoon");
        type(activity, R.id.edittxt_phone, "36001122");
        type(activity, R.id.txt_address, "Zallaq");
        type(activity, R.id.txt_notes, "Two pools and a garden");
        activity.findViewById(R.id.btn_confirm).performClick();

        // The toast text comes from the server's reply, so the test waits for it before reading
        // the store.
        idleUntil(() -> "Your request has been sent, we will contact you soon".equals(ShadowToast.getTextOfLatestToast()));
        synchronized (backend.store) {
            assertEquals(1, backend.store.list("building_requests").size());
            JsonObject kept = backend.store.list("building_requests").get(0).getAsJsonObject();
            assertEquals("1", kept.get("user_id").getAsString());
            assertEquals("Blue Lagoon", kept.get("name").getAsString());
            // The notes field is stored under "details", next to the client's user_id of 1.
            assertEquals("Two pools and a garden", kept.get("details").getAsString());
        }
    }

    @Test
    public void eachEmptyFieldShowsItsMessageAndNothingIsSent() {
        MainActivity activity = openForm();
        TextView error = activity.findViewById(R.id.txtview_validation_error);
        // Fields are checked in order (name, phone, address, details), so each confirm reports the
        // first one still empty. Notes of only spaces count as empty.
        activity.findViewById(R.id.btn_confirm).performClick();
        assertEquals(activity.getString(R.string.validation_error_empty_user_name), error.getText().toString());
        type(activity, R.id.edittxt_name, "Blue Lagoon");
        activity.findViewById(R.id.btn_confirm).performClick();
        assertEquals(activity.getString(R.string.validation_error_empty_phone), error.getText().toString());
        type(activity, R.id.edittxt_phone, "36001122");
        activity.findViewById(R.id.btn_confirm).performClick();
        assertEquals(activity.getString(R.string.validation_error_empty_address), error.getText().toString());
        type(activity, R.id.txt_address, "Zallaq");
        type(activity, R.id.txt_notes, "   ");
        activity.findViewById(R.id.btn_confirm).performClick();
        assertEquals(activity.getString(R.string.validation_error_empty_details), error.getText().toString());

        // After idling, the store still holds no request and the form is still the fragment shown.
        idle();
        synchronized (backend.store) {
            assertEquals(0, backend.store.list("building_requests").size());
        }
        assertEquals(AddBuildingFragment.class, shown(activity).getClass());
    }
}
