/*
 * Robolectric tests of what the item adapters bind, run against the backend fixture from
 * BrowseTestBase. The first test edits the backend store so that some items lack fields. It then
 * opens the Pools grid and scrolls through both pages, switches to the list layout and scrolls
 * again; check compares every bound cell with the item at its binding position. The second test
 * starts GridImagesActivity directly with a two-entry image list and counts the cells it lays out.
 */
package com.velleren.poolbhr.browse;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velleren.poolbhr.R;
import com.velleren.poolbhr.network.models.EntityImage;
import com.velleren.poolbhr.network.models.EntityPayload;
import com.velleren.poolbhr.ui.activity.grid_images.GridImagesActivity;
import com.velleren.poolbhr.ui.adapters.GridItemsAdapter;
import com.velleren.poolbhr.ui.adapters.ItemsAdapter;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What the list adapters show: item cells reused for other items, and the entries of the image grid. */
@RunWith(RobolectricTestRunner.class)
public class AdaptersTest extends BrowseTestBase {

    /**
     * Palm Pool has no ratings; Desert Rose Pool no images, address, code, prices or views. Grid
     * and list cells reused for other items show none of the item they showed before.
     */
    @Test
    public void reusedCellsShowTheirOwnItem() {
        // Store edits happen under the store's lock and before openPools, so even the first page
        // request already returns the changed items.
        synchronized (backend.store) {
            // Without "rate", getRate() is null for this item, so its list cell must hide the
            // rating view.
            backend.store.find("items", "id", "1").remove("rate");
            JsonObject bare = backend.store.find("items", "id", "11");
            // An empty images array means the cell's slider must hold 0 pages.
            bare.add("images", new JsonArray());
            for (String field : new String[] {"address", "code", "price", "price_weekend", "views"}) {
                bare.addProperty(field, "");
            }
        }
        // The grid is checked first, then the same items again in list layout.
        RecyclerView grid = openPools();
        scrollThrough(grid, R.id.offers_recycler2);

        // Switching layout restarts at page 1, so the wait needs 10 items and at least one bound
        // child before scrolling.
        tap(R.id.img_grid);
        RecyclerView list = recycler(R.id.offers_recycler);
        idleUntil(() -> count(R.id.offers_recycler) == 10 && list.getChildCount() > 0);
        scrollThrough(list, R.id.offers_recycler);
    }

    /** Scrolls the list to its end, page 2 included, checking every cell shown on the way. */
    private void scrollThrough(RecyclerView recycler, int id) {
        // At most 60 steps of 300 px, so a list that never stops scrolling cannot hang the test.
        for (int step = 0; step < 60 && recycler.canScrollVertically(1); step++) {
            recycler.scrollBy(0, 300);
            // An always-true condition just idles the main looper once, letting cells bound by the
            // scroll finish before they are checked.
            idleUntil(() -> true);
            for (int i = 0; i < recycler.getChildCount(); i++) {
                check(recycler.getChildViewHolder(recycler.getChildAt(i)));
            }
            // Page 1 ends at 10 items; once it is scrolled to the bottom, the wait lets page 2
            // arrive (10 → 12), after which the list can scroll again and the loop goes on.
            if (count(id) == 10 && !recycler.canScrollVertically(1)) {
                idleUntil(() -> count(id) == 12);
            }
        }
        assertEquals(12, count(id));
    }

    /**
     * The item is read back from whichever adapter bound the holder, at its binding position, so a
     * reused cell is compared with its current item.
     */
    private static void check(RecyclerView.ViewHolder holder) {
        RecyclerView.Adapter<?> adapter = holder.getBindingAdapter();
        int position = holder.getBindingAdapterPosition();
        EntityPayload item = adapter instanceof ItemsAdapter
                ? ((ItemsAdapter) adapter).getItem(position) : ((GridItemsAdapter) adapter).getItem(position);
        View cell = holder.itemView;
        String name = item.getName();
        assertEquals(name, item.getImages().size(), pages(cell));
        if (adapter instanceof GridItemsAdapter) {
            assertEquals(name, item.getAddress(), text(cell, R.id.txt_address));
            assertEquals(name, item.getViews(), text(cell, R.id.txt_views));
            assertEquals(name, item.getCode(), text(cell, R.id.unit));
            // Only emptiness is compared, since the shown price need not equal the raw field.
            assertEquals(name, item.getPrice().isEmpty(), text(cell, R.id.txt_price).isEmpty());
        } else {
            TextView price = cell.findViewById(R.id.txt_price);
            // The struck-through paint flag must be set exactly when the item is an offer.
            assertEquals(name, item.isCheck_offer(), (price.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
            assertEquals(name, item.getRate() != null, cell.findViewById(R.id.txt_rating).getVisibility() == View.VISIBLE);
        }
    }

    private static String text(View cell, int id) {
        return ((TextView) cell.findViewById(id)).getText().toString();
    }

    private static int pages(View cell) {
        // The slider's first child is taken as the ViewPager; a pager without an adapter counts as
        // 0 pages.
        ViewPager pager = (ViewPager) ((ViewGroup) cell.findViewById(R.id.slider)).getChildAt(0);
        return pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
    }

    /** The image grid shows a video entry that has no address beside the pictures. */
    @Test
    public void imageGridTakesAVideoWithoutAddress() {
        Gson gson = new Gson();
        // The video entry has no image URL, and neither entry has an address; both must still
        // produce a cell, so 2 children are expected.
        ArrayList<EntityImage> images = new ArrayList<>(Arrays.asList(
                gson.fromJson("{\"type\":\"video\"}", EntityImage.class),
                gson.fromJson("{\"type\":\"image\",\"image\":\"" + backend.baseUrl() + "images/item1_1.png\"}", EntityImage.class)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GridImagesActivity.class)
                .putExtra("images", images);
        GridImagesActivity grid = Robolectric.buildActivity(GridImagesActivity.class, intent).setup().get();
        assertEquals(2, ((RecyclerView) grid.findViewById(R.id.recycler_images)).getChildCount());
    }
}
