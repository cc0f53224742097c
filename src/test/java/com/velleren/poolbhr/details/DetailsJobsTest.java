/*
 * Drives the item details screen end to end, starting MainActivity either from the home list or
 * with an item_id extra through DetailsSteps.openItem. Each test walks one path a user takes: the
 * slider into the image grid and gallery, the reviews and map tabs, the call, WhatsApp and share
 * intents, the availability calendar's day dots and price, reporting a listing, and paying through
 * the web payment page. Activities the app starts are taken from Robolectric's shadow and built by
 * hand, so each hop is checked through the intent it carries. Only the report and payment tests
 * call as(true), since those actions need a logged-in client.
 */
package com.velleren.poolbhr.details;

import static com.velleren.poolbhr.details.DetailsSteps.app;
import static com.velleren.poolbhr.details.DetailsSteps.as;
import static com.velleren.poolbhr.details.DetailsSteps.calendarDay;
import static com.velleren.poolbhr.details.DetailsSteps.click;
import static com.velleren.poolbhr.details.DetailsSteps.clickRow;
import static com.velleren.poolbhr.details.DetailsSteps.details;
import static com.velleren.poolbhr.details.DetailsSteps.openItem;
import static com.velleren.poolbhr.details.DetailsSteps.tab;
import static com.velleren.poolbhr.details.DetailsSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.velleren.poolbhr.AppTestSupport;
import com.velleren.poolbhr.R;
import com.velleren.poolbhr.ui.activity.gallery.GalleryActivity;
import com.velleren.poolbhr.ui.activity.grid_images.GridImagesActivity;
import com.velleren.poolbhr.ui.activity.main.MainActivity;
import com.velleren.poolbhr.ui.activity.reservationPayment.PaymentActivity3;
import com.velleren.poolbhr.ui.fragments.check_availability.CheckAvailabilityFragment;
import com.velleren.poolbhr.ui.fragments.map.MapFragment;
import com.velleren.poolbhr.ui.fragments.reviews.ReviewsFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.threeten.bp.LocalDate;

/** An item's details, its availability, reporting it and paying for it. */
@RunWith(RobolectricTestRunner.class)
public class DetailsJobsTest extends AppTestSupport {

    @Test
    public void itemDetailsShowSliderGalleryReviewsAndMap() {
        // as(false) only sets English here, which is what lets the home rows be matched by their
        // English text.
        as(false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // clickRow keeps looking until a visible list row shows the text, so these two taps also
        // wait for the category list and then the item list to fill.
        clickRow(activity.findViewById(R.id.recycler_home), "Pools");
        clickRow(activity.findViewById(R.id.container), "U101");
        // tab stays null until the details fragment is added and its lower child fragment has a
        // view, so this one wait covers both.
        idleUntil(() -> tab(activity) != null);
        // The item's name is checked in two places: the activity's R.id.title and the header of
        // the specs tab.
        assertEquals("Palm Pool", text(activity, R.id.title));
        assertEquals("Palm Pool", text(tab(activity).getView(), R.id.txt_title));

        // slider -> grid of the 3 images -> gallery at the tapped one
        ViewPager pager = (ViewPager) ((ViewGroup) activity.findViewById(R.id.slider)).getChildAt(0);
        // The slider's first child is the ViewPager, and this item is expected to have three
        // images.
        assertEquals(3, pager.getAdapter().getCount());
        // Tapping the first slide starts GridImagesActivity; the test reads the started intent and
        // builds that activity itself from it.
        click(pager.getChildAt(0).findViewById(R.id.imgview_slider_item));
        Intent grid = shadowOf(activity).getNextStartedActivity();
        assertEquals(GridImagesActivity.class.getName(), grid.getComponent().getClassName());
        GridImagesActivity gridActivity = Robolectric.buildActivity(GridImagesActivity.class, grid).setup().get();
        RecyclerView images = gridActivity.findViewById(R.id.recycler_images);
        assertEquals(3, images.getChildCount());
        // Tapping the second cell (index 1) should open the gallery at that image, so the pager is
        // at 1 and the counter reads index plus one over the count, "2 / 3".
        click(images.getChildAt(1));
        Intent gallery = shadowOf(gridActivity).getNextStartedActivity();
        GalleryActivity galleryActivity = Robolectric.buildActivity(GalleryActivity.class, gallery).setup().get();
        ViewPager pages = (ViewPager) ((ViewGroup) galleryActivity.findViewById(R.id.slider)).getChildAt(0);
        assertEquals(1, pages.getCurrentItem());
        assertTrue(visibleTexts(pages).contains("2 / 3"));

        click(activity.findViewById(R.id.btn_reviews));
        // The wait also checks the adapter, since the reviews fragment can be showing before its
        // list has one.
        idleUntil(() -> tab(activity) instanceof ReviewsFragment
                && ((RecyclerView) tab(activity).getView().findViewById(R.id.reviews_recycler)).getAdapter() != null);
        assertEquals(2, ((RecyclerView) tab(activity).getView().findViewById(R.id.reviews_recycler))
                .getAdapter().getItemCount());
        List<String> reviews = visibleTexts(tab(activity).getView());
        // The visible texts are passed as the message, so a failure shows what the screen actually
        // held.
        assertTrue(reviews.toString(), reviews.contains("Very clean pool, great for kids."));

        click(activity.findViewById(R.id.btn_map));
        idleUntil(() -> tab(activity) instanceof MapFragment);
        // A one-slot array lets the getMapAsync callback hand the map back out of the lambda,
        // which can only capture effectively final locals.
        GoogleMap[] map = new GoogleMap[1];
        ((MapView) tab(activity).getView().findViewById(R.id.map)).getMapAsync(m -> map[0] = m);
        idleUntil(() -> map[0] != null);
        // The first marker is the item's, compared to its coordinates within 1e-9.
        LatLng marker = map[0].getMarkers().get(0).getPosition();
        assertEquals(26.2235, marker.latitude, 1e-9);
        assertEquals(50.5876, marker.longitude, 1e-9);
    }

    @Test
    public void itemCallWhatsappAndShareFireTheirIntents() {
        as(false);
        MainActivity activity = openItem("1");
        // Both expected intents are built in full so a fake ResolveInfo can be registered for
        // each; the package manager then finds a handler for them, and the checks below compare
        // only the data URIs.
        Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:+97331000001"));
        Intent whatsapp = new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=+97332000001"))
                .setPackage("com.whatsapp");
        for (Intent intent : new Intent[] {dial, whatsapp}) {
            ResolveInfo info = new ResolveInfo();
            info.activityInfo = new ActivityInfo();
            info.activityInfo.packageName = "handler";
            info.activityInfo.name = "Handler";
            shadowOf(activity.getPackageManager()).addResolveInfoForIntent(intent, info);
        }
        click(activity.findViewById(R.id.btn_call));
        assertEquals(dial.getData(), shadowOf(activity).getNextStartedActivity().getData());
        click(activity.findViewById(R.id.btn_whatsapp));
        assertEquals(whatsapp.getData(), shadowOf(activity).getNextStartedActivity().getData());

        // Share sits on the details fragment, not on the lower tab. The intent appears only after
        // asynchronous work, so the test polls with peek, which leaves it in place, and then takes
        // it with get.
        click(details(activity).getView().findViewById(R.id.img_share));
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The image goes out as a content URI under the app's provider, and the text must end with
        // the item id, "/1".
        assertEquals("content://com.velleren.poolbhr.provider/shared_images/shared_image.jpg",
                share.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/1"));
    }

    @Test
    public void checkAvailabilityDecoratesLockedDaysAndPricesTheChosenDate() {
        as(false);
        MainActivity activity = openItem("1");
        // The availability button replaces the details fragment in R.id.container with
        // CheckAvailabilityFragment.
        click(tab(activity).getView().findViewById(R.id.btn_avaliable));
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container)
                instanceof CheckAvailabilityFragment);
        View calendar = activity.findViewById(R.id.calendarView);
        // calendarDay pages forward month by month until January 2030 has a cell, and a background
        // on the 7th shows that the day markers have been applied.
        idleUntil(() -> calendarDay(calendar, LocalDate.of(2030, 1, 7)).getBackground() != null);
        // The days are mapped onto the array by dots[day - 5]; for example the 6th gives index 1,
        // morning_dot. The 8th has no booking and so no background.
        int[] dots = {R.drawable.full_day_dot, R.drawable.morning_dot, R.drawable.evening_dot};
        for (int day = 5; day <= 7; day++) {
            assertEquals(dots[day - 5], shadowOf(calendarDay(calendar, LocalDate.of(2030, 1, day))
                    .getBackground()).getCreatedFromResId());
        }
        assertNull(calendarDay(calendar, LocalDate.of(2030, 1, 8)).getBackground());

        // Friday 2030-01-04, evening
        click(calendarDay(calendar, LocalDate.of(2030, 1, 4)));
        // Friday is priced at 60. The price fills in after the tap, so the test waits for it.
        idleUntil(() -> text(activity, R.id.price_txt).equals("60 " + app().getString(R.string.bhd)));
        // The evening slot runs from 06:00 PM to 02:00 AM, and choosing it must leave the 60 price
        // unchanged.
        click(activity.findViewById(R.id.evening_layout));
        assertEquals("06:00 PM", text(activity, R.id.entry_txt));
        assertEquals("02:00 AM", text(activity, R.id.exit_txt));
        idleUntil(() -> true);
        assertEquals("60 " + app().getString(R.string.bhd), text(activity, R.id.price_txt));
    }

    @Test
    public void clientReportsAListing() {
        // as(true) logs in as client 1, which the report needs.
        as(true);
        MainActivity activity = openItem("1");
        // The comment is typed into the report dialog, and the rate button sends it; a thank-you
        // dialog then becomes the latest dialog.
        click(tab(activity).getView().findViewById(R.id.report_layout));
        Dialog report = ShadowDialog.getLatestDialog();
        ((EditText) report.findViewById(R.id.add_comment)).setText("Broken gate");
        click(report.findViewById(R.id.rate));
        idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.txt1) != null);
        assertEquals("Thank you, your report has been sent", text(ShadowDialog.getLatestDialog(), R.id.txt1));
        // The store is read under its own lock so the check does not overlap the request that
        // wrote the report.
        synchronized (backend.store) {
            assertEquals("Broken gate", backend.store.list("reports").get(0).getAsJsonObject().get("comment").getAsString());
        }
    }

    @Test
    public void clientPaysWithAChosenMethod() {
        as(true);
        MainActivity activity = openItem("3");
        click(tab(activity).getView().findViewById(R.id.pay));
        Dialog methods = ShadowDialog.getLatestDialog();
        // The benefit option becoming visible shows that the payment methods have loaded, so
        // credit can be picked before pay is pressed.
        idleUntil(() -> methods.findViewById(R.id.benfitRel).getVisibility() == View.VISIBLE);
        assertEquals("Credit card", text(methods, R.id.txt_credit));
        click(methods.findViewById(R.id.credit));
        click(methods.findViewById(R.id.pay));

        // Paying starts PaymentActivity3, whose WebView loads a URL whose query must carry amount
        // 40, order and payment id 3, and client 1.
        Intent pay = shadowOf(activity).getNextStartedActivity();
        PaymentActivity3 payment = Robolectric.buildActivity(PaymentActivity3.class, pay).setup().get();
        WebView web = payment.findViewById(R.id.pdf);
        Uri url = Uri.parse(shadowOf(web).getLastLoadedUrl());
        assertEquals("40", url.getQueryParameter("amount"));
        assertEquals("3", url.getQueryParameter("order_id"));
        assertEquals("3", url.getQueryParameter("payment_id"));
        assertEquals("1", url.getQueryParameter("client_id"));

        // The gateway's return is simulated by handing the WebViewClient a redirect_url on the
        // same scheme and host with a tap_id. The app then shows a success popup, and its OK
        // button goes back to MainActivity.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url.getScheme() + "://" + url.getHost()
                + "/redirect_url?tap_id=chg_1");
        idleUntil(() -> true);
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals(app().getString(R.string.sucuss), text(popup.getContentView(), R.id.text));
        click(popup.getContentView().findViewById(R.id.ok));
        assertEquals(MainActivity.class.getName(),
                shadowOf(payment).getNextStartedActivity().getComponent().getClassName());
    }
}
