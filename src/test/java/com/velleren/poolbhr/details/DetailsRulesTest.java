/*
 * Covers the branches that the main details tests skip: a stadium getting its own detail tab,
 * closed and half-taken days and the weekday price on the availability calendar, and the login and
 * input checks before reporting or paying. It also covers an item id the server does not know and
 * the map's markers when the device reports a position or the item has no coordinates. Every test
 * uses the DetailsSteps helpers, opening MainActivity with an item_id and reading the lower tab
 * through tab(). openMap holds the map-tab steps that the map test uses twice.
 */
package com.velleren.poolbhr.details;

import static com.velleren.poolbhr.details.DetailsSteps.app;
import static com.velleren.poolbhr.details.DetailsSteps.as;
import static com.velleren.poolbhr.details.DetailsSteps.calendarDay;
import static com.velleren.poolbhr.details.DetailsSteps.click;
import static com.velleren.poolbhr.details.DetailsSteps.details;
import static com.velleren.poolbhr.details.DetailsSteps.openItem;
import static com.velleren.poolbhr.details.DetailsSteps.pick;
import static com.velleren.poolbhr.details.DetailsSteps.tab;
import static com.velleren.poolbhr.details.DetailsSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.MarkerOptions;
import com.velleren.poolbhr.AppTestSupport;
import com.velleren.poolbhr.R;
import com.velleren.poolbhr.ui.activity.main.MainActivity;
import com.velleren.poolbhr.ui.fragments.map.MapFragment;
import com.velleren.poolbhr.ui.fragments.specification.SpecificationsFragment;
import com.velleren.poolbhr.ui.fragments.stadium_details.StadiumDetailsFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.threeten.bp.LocalDate;

/** The rules and failure branches of an item's details, availability, report and payment. */
@RunWith(RobolectricTestRunner.class)
public class DetailsRulesTest extends AppTestSupport {

    @Test
    public void stadiumShowsStadiumDetailsAndPoolShowsSpecsOnly() {
        as(false);
        // Item 16 is a stadium: it opens on StadiumDetailsFragment, and the spec button leaves
        // that tab in place instead of swapping in specs.
        MainActivity stadium = openItem("16");
        assertTrue(tab(stadium) instanceof StadiumDetailsFragment);
        assertEquals("Riffa Stadium", text(tab(stadium).getView(), R.id.txt_title));
        click(stadium.findViewById(R.id.btn_spec));
        assertTrue(tab(stadium) instanceof StadiumDetailsFragment);

        // a pool's specs stay on the details screen until availability is asked for
        MainActivity pool = openItem("1");
        // A pool opens on SpecificationsFragment, with the details fragment still visible.
        assertTrue(tab(pool) instanceof SpecificationsFragment);
        assertTrue(details(pool).isVisible());
    }

    @Test
    public void closedDateSaysSoAndWeekendDaysTakeTheWeekendPrice() {
        as(false);
        MainActivity activity = openItem("1");
        click(tab(activity).getView().findViewById(R.id.btn_avaliable));
        View calendar = activity.findViewById(R.id.calendarView);
        idleUntil(() -> calendarDay(calendar, LocalDate.of(2030, 1, 5)).getBackground() != null);

        // The currency string is prefixed with a space so that prices compare as number, space,
        // currency.
        String bhd = " " + app().getString(R.string.bhd);
        View morning = activity.findViewById(R.id.morning_layout);
        View evening = activity.findViewById(R.id.evening_layout);
        // Friday is picked first for its 60 price, so the later 45 shows that Sunday has changed
        // the price. pick keeps tapping Sunday because the day statuses arrive on their own
        // request.
        click(calendarDay(calendar, LocalDate.of(2030, 1, 4)));
        idleUntil(() -> text(activity, R.id.price_txt).equals("60" + bhd));
        // Sunday: the weekday price; its morning is taken
        pick(calendar, LocalDate.of(2030, 1, 6), () -> !morning.isClickable()
                && text(activity, R.id.price_txt).equals("45" + bhd));
        assertTrue(evening.isClickable());
        // A half-taken day disables only its taken slot and opens no dialog.
        assertNull(ShadowDialog.getLatestDialog());

        // Saturday the 5th is fully reserved: tapping it shows the reserved_already dialog and
        // leaves both slots unclickable.
        pick(calendar, LocalDate.of(2030, 1, 5), () -> ShadowDialog.getLatestDialog() != null);
        Dialog closed = ShadowDialog.getLatestDialog();
        assertTrue(closed.isShowing());
        assertEquals(app().getString(R.string.reserved_already), text(closed, R.id.txt1));
        assertTrue(!morning.isClickable() && !evening.isClickable());
    }

    @Test
    public void reportAndPayNeedALoginAndTheirInput() {
        as(false);
        MainActivity guest = openItem("1");
        // A guest gets the login_first dialog for both report and pay. ShadowDialog.reset comes
        // between them so the second read cannot see the first dialog.
        click(tab(guest).getView().findViewById(R.id.report_layout));
        assertEquals(app().getString(R.string.login_first), text(ShadowDialog.getLatestDialog(), R.id.txt));
        ShadowDialog.reset();
        click(tab(guest).getView().findViewById(R.id.pay));
        assertEquals(app().getString(R.string.login_first), text(ShadowDialog.getLatestDialog(), R.id.txt));

        as(true);
        MainActivity client = openItem("1");
        click(tab(client).getView().findViewById(R.id.report_layout));
        Dialog report = ShadowDialog.getLatestDialog();
        // Sending with an empty comment gives the enter_review toast and keeps the report dialog
        // open.
        click(report.findViewById(R.id.rate));
        assertEquals(app().getString(R.string.enter_review), ShadowToast.getTextOfLatestToast());
        assertTrue(report.isShowing());
        report.dismiss();

        click(tab(client).getView().findViewById(R.id.pay));
        Dialog methods = ShadowDialog.getLatestDialog();
        // Once the cash option is visible the methods are loaded. Pressing pay with none chosen
        // gives the select_payment toast and starts no activity.
        idleUntil(() -> methods.findViewById(R.id.cashRel).getVisibility() == View.VISIBLE);
        click(methods.findViewById(R.id.pay));
        assertEquals(app().getString(R.string.select_payment), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(client).getNextStartedActivity());
    }

    @Test
    public void itemThatDidNotLoadStillOpensItsSpecsAndShareDoesNothing() throws Exception {
        as(false);
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // the server knows no item 999, so its details never arrive
        Intent intent = new Intent(app(), MainActivity.class).putExtra("item_id", "999");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idleUntil(() -> details(activity) != null && details(activity).getView() != null);
        click(activity.findViewById(R.id.btn_spec));
        assertTrue(tab(activity) instanceof SpecificationsFragment);
        // The specs tab still opens, but with its pay button gone.
        assertEquals(View.GONE, tab(activity).getView().findViewById(R.id.pay).getVisibility());

        click(details(activity).getView().findViewById(R.id.img_share));
        // a share would download on its own thread
        Thread.sleep(500);
        idleUntil(() -> true);
        assertTrue(crashes.toString(), crashes.isEmpty());
        assertNull(ShadowToast.getLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void mapKeepsTheItemMarkerAtTheDevicesFixAndOpensWithoutCoordinates() {
        as(false);
        // Coarse location is granted as well as the fine location that openItem grants.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity activity = openItem("1");
        GoogleMap map = openMap(activity);
        LocationManager locations = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // The test waits for the app to register a location listener, feeds it one fix, then waits
        // until the listener is removed.
        idleUntil(() -> !shadowOf(locations).getLocationUpdateListeners().isEmpty());
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(26.1);
        fix.setLongitude(50.5);
        shadowOf(locations).simulateLocation(fix);
        idleUntil(() -> shadowOf(locations).getLocationUpdateListeners().isEmpty());
        // the item's marker stays beside the device's
        List<MarkerOptions> markers = map.getMarkers();
        // Two markers: the item's first at 26.2235, then the device's, checked against the value
        // asserted here.
        assertEquals(2, markers.size());
        assertEquals(26.2235, markers.get(0).getPosition().latitude, 1e-9);
        assertEquals(26.097, markers.get(1).getPosition().latitude, 1e-9);

        // an item the server sends without coordinates shows the map with no item marker
        synchronized (backend.store) {
            backend.store.find("items", "id", "2").addProperty("lat_loca", "");
            backend.store.find("items", "id", "2").addProperty("long_loca", "");
        }
        MainActivity other = openItem("2");
        assertTrue(openMap(other).getMarkers().isEmpty());
    }

    /**
     * Opens the map tab, waits for it, then waits for getMapAsync to deliver the map through a
     * one-slot array.
     */
    private static GoogleMap openMap(MainActivity activity) {
        click(activity.findViewById(R.id.btn_map));
        idleUntil(() -> tab(activity) instanceof MapFragment);
        GoogleMap[] map = new GoogleMap[1];
        ((MapView) tab(activity).getView().findViewById(R.id.map)).getMapAsync(m -> map[0] = m);
        idleUntil(() -> map[0] != null);
        return map[0];
    }
}
