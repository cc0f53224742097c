package com.velleren.poolbhr.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.velleren.poolbhr.R;

import java.time.LocalDate;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Browsing from its start in MainActivity: a section's items, offers, search and favourites. */
@RunWith(RobolectricTestRunner.class)
public class BrowseJobsTest extends BrowseTestBase {

    /** A section's items as a grid, page 2 on scrolling to the end, then as a list. */
    @Test
    public void sectionItemsGridPagesAndList() {
        RecyclerView grid = openPools();
        assertEquals(View.VISIBLE, grid.getVisibility());
        List<String> first = visibleTexts(grid.getChildAt(0));
        // Palm Pool (U101) takes families only: family "1".
        assertTrue(first.toString(), first.contains("U101") && first.contains(activity.getString(R.string.family)));
        assertEquals("Pools", ((android.widget.TextView) activity.findViewById(R.id.title)).getText().toString());

        grid.scrollToPosition(9);
        idleUntil(() -> count(R.id.offers_recycler2) == 12);

        tap(R.id.img_grid);
        RecyclerView list = recycler(R.id.offers_recycler);
        idleUntil(() -> count(R.id.offers_recycler) == 10);
        assertEquals(View.GONE, grid.getVisibility());
        assertTrue(visibleTexts(list).toString(), visibleTexts(list).contains("Palm Pool"));

        // Back to the grid: it starts over at page 1 rather than adding page 1 to what it held.
        tap(R.id.img_grid);
        idleUntil(() -> count(R.id.offers_recycler2) == 10);
    }

    /**
     * More → offers lists the offer items; grid; the date filter drops an item closed that day and holds
     * when the list comes back; a day with no free offer empties the list.
     */
    @Test
    public void offersFromTheMoreMenu() {
        lock("3", LocalDate.now(), 1);
        launch();
        tap(R.id.navigation_more);
        idleUntil(() -> recycler(R.id.recycler_sidemenu) != null && recycler(R.id.recycler_sidemenu).getChildCount() > 0);
        recycler(R.id.recycler_sidemenu).getChildAt(0).performClick();

        idleUntil(() -> count(R.id.offers_recycler) == 4 && recycler(R.id.offers_recycler).getChildCount() > 0);
        List<String> texts = visibleTexts(recycler(R.id.offers_recycler).getChildAt(0));
        assertTrue(texts.toString(), texts.contains("Sea Breeze Pool") && texts.contains("55 BHD") && texts.contains("40 BHD"));

        tap(R.id.img_grid);
        idleUntil(() -> recycler(R.id.offers_recycler).getAdapter() instanceof com.velleren.poolbhr.ui.adapters.OffersGridAdapter);

        tap(R.id.filter);
        click(dialog(), R.id.btn_approve);
        idleUntil(() -> count(R.id.offers_recycler) == 3 && recycler(R.id.offers_recycler).getChildCount() > 0);
        assertTrue(visibleTexts(recycler(R.id.offers_recycler).getChildAt(0)).contains("Blue Lagoon Pool"));

        tap(R.id.img_grid);
        idleUntil(() -> recycler(R.id.offers_recycler).getAdapter() instanceof com.velleren.poolbhr.ui.adapters.OffersAdapter);
        assertEquals(3, count(R.id.offers_recycler));

        for (String id : new String[] {"5", "14", "16"}) {
            lock(id, LocalDate.now(), 1);
        }
        tap(R.id.filter);
        click(dialog(), R.id.btn_approve);
        idleUntil(() -> count(R.id.offers_recycler) == 0);
    }

    /** The search tab lists the items whose name holds the typed text. */
    @Test
    public void searchTabFindsItemsByName() {
        launch();
        tap(R.id.navigation_search);
        idleUntil(() -> activity.findViewById(R.id.edit_search) != null);
        ((EditText) activity.findViewById(R.id.edit_search)).setText("coral");
        tap(R.id.btn_search);

        idleUntil(() -> count(R.id.offers_recycler) == 1 && recycler(R.id.offers_recycler).getChildCount() == 1);
        List<String> texts = visibleTexts(recycler(R.id.offers_recycler));
        assertTrue(texts.toString(), texts.contains("Coral Pool"));
    }

    /** A client's heart toggles red (201) and empty (202), each with the server's message. */
    @Test
    public void clientHeartTogglesFavourite() {
        loginClient();
        RecyclerView grid = openPools();
        ImageView heart = grid.getChildAt(0).findViewById(R.id.img_fav);
        assertEquals(R.drawable.empty_heart, shadowOf(heart.getDrawable()).getCreatedFromResId());

        heart.performClick();
        idleUntil(() -> "Added to favourites".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.drawable.red_heart, shadowOf(heart.getDrawable()).getCreatedFromResId());

        heart.performClick();
        idleUntil(() -> "Removed from favourites".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.drawable.empty_heart, shadowOf(heart.getDrawable()).getCreatedFromResId());
    }
}
