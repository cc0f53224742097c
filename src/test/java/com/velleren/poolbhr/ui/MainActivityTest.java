/*
 * Robolectric tests of MainActivity against the test backend. A guest start must fill the home
 * list with three section rows, including two Arabic section names, and show the home title. An
 * "item_id" extra must open that item's DetailsFragment on start. Pressing back must then leave
 * HomeFragment in the container, even after extra looper passes.
 */
package com.velleren.poolbhr.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.velleren.poolbhr.AppTestSupport;
import com.velleren.poolbhr.R;
import com.velleren.poolbhr.ui.activity.main.MainActivity;
import com.velleren.poolbhr.ui.fragments.details.DetailsFragment;
import com.velleren.poolbhr.ui.fragments.home.HomeFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTestSupport {

    @Test
    public void guestStartListsTheBackendsSections() {
        // No session is stored first, so the activity starts as a guest.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView sections = activity.findViewById(R.id.recycler_home);
        // Sections arrive from the backend asynchronously, so the test waits until all three rows
        // are laid out.
        idleUntil(() -> sections.getChildCount() == 3);

        List<String> texts = visibleTexts(sections);
        assertTrue(texts.toString(), texts.contains("مسابح"));
        assertTrue(texts.toString(), texts.contains("ملاعب"));
        assertEquals(activity.getString(R.string.home),
                ((android.widget.TextView) activity.findViewById(R.id.title)).getText().toString());
    }

    /** The item_id extra opens that item's details once: back from them stays on home. */
    @Test
    public void itemExtraOpensItsDetailsOnce() {
        // The extra names item "1", whose details must open without any tap.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("item_id", "1");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idleUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof DetailsFragment);

        activity.onBackPressed();
        // Back must return to home with its three rows loaded, not to a blank container.
        idleUntil(() -> activity.findViewById(R.id.recycler_home) != null
                && ((RecyclerView) activity.findViewById(R.id.recycler_home)).getChildCount() == 3);
        // One more pass over the looper lets any late reopening of the details run before the
        // final check, so a second opening would fail the assertion.
        idleUntil(() -> true);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeFragment);
    }
}
