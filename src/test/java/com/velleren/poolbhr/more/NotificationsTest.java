/*
 * Robolectric tests of the notifications tab, run against the test backend's seeded notifications.
 * The English test checks the two rows with their dates and the screen title. It then checks that
 * tapping the first row opens DetailsFragment for item "3", whose title later becomes the pool
 * name. The Arabic test checks that tapping the second row leaves NotificationFragment on screen.
 * It then empties the backend's notification list and drives a refresh by hand, and expects the
 * empty-state message, a hidden list and a stopped spinner.
 */
package com.velleren.poolbhr.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velleren.poolbhr.R;
import com.velleren.poolbhr.ui.activity.main.MainActivity;
import com.velleren.poolbhr.ui.fragments.details.DetailsFragment;
import com.velleren.poolbhr.ui.fragments.notification.NotificationFragment;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest extends MoreTestSupport {

    @Test
    public void notificationsTabListsThemAndAClickableOneOpensItsItem() {
        MainActivity activity = launchTab("en", R.id.navigation_notify);
        RecyclerView list = activity.findViewById(R.id.recycler_notifications);
        // The list fills only after the backend answers, so the test waits for both rows before
        // reading them.
        idleUntil(() -> list.getChildCount() == 2);
        List<String> texts = visibleTexts(list);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList(
                "New offer: Sea Breeze Pool", "2030-01-01", "Welcome to PoolBHR", "2030-01-02")));
        assertEquals(activity.getString(R.string.notifications), title(activity));

        list.getChildAt(0).performClick();
        idle();
        assertTrue(shown(activity) instanceof DetailsFragment);
        // The item is passed to DetailsFragment as the "item_id" argument.
        assertEquals("3", shown(activity).getArguments().getString("item_id"));
        // The title changes to the item's name only once its details have loaded, so this waits
        // instead of asserting at once.
        idleUntil(() -> title(activity).equals("Sea Breeze Pool"));
    }

    @Test
    public void plainNotificationStaysAndAnEmptyRefreshShowsTheMessage() throws Exception {
        MainActivity activity = launchTab("ar", R.id.navigation_notify);
        RecyclerView list = activity.findViewById(R.id.recycler_notifications);
        idleUntil(() -> list.getChildCount() == 2);
        assertTrue(visibleTexts(list).contains("مرحبا بك في PoolBHR"));
        // The second row is tapped and the container must still hold NotificationFragment
        // afterwards.
        list.getChildAt(1).performClick();
        idle();
        assertTrue(shown(activity) instanceof NotificationFragment);

        // Index 1 is removed before index 0. Removing 0 first would shift the second row to index
        // 0, and remove(1) would then fail on a one-element list. The store object is the lock.
        synchronized (backend.store) {
            backend.store.list("notifications").remove(1);
            backend.store.list("notifications").remove(0);
        }
        // With the backend list now empty, the refresh must bring back no rows.
        SwipeRefreshLayout swipe = activity.findViewById(R.id.layout_swiperefresh);
        pull(swipe);
        View message = activity.findViewById(R.id.message);
        idleUntil(() -> message.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
        assertEquals("لا توجد لديك إشعارات", ((TextView) message).getText().toString());
        // The spinner was turned on in pull, so this shows the fragment turned it off after the
        // empty load.
        assertFalse(swipe.isRefreshing());
    }

    /**
     * What a finished pull does: the spinner shows and the layout calls its refresh listener (the
     * settle animation that makes that call is not drawn under Robolectric, so it is called here).
     */
    private static void pull(SwipeRefreshLayout swipe) throws Exception {
        // mListener is the private field that setOnRefreshListener fills. getDeclaredField throws
        // NoSuchFieldException if the library renames it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // The spinner is turned on before the listener runs, as a real pull leaves it, so the
        // later isRefreshing check means something.
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }
}
