package com.velleren.poolbhr.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.velleren.poolbhr.AppTestSupport;
import com.velleren.poolbhr.R;
import com.velleren.poolbhr.ui.activity.main.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTestSupport {

    @Test
    public void guestStartListsTheBackendsSections() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView sections = activity.findViewById(R.id.recycler_home);
        idleUntil(() -> sections.getChildCount() == 3);

        List<String> texts = visibleTexts(sections);
        assertTrue(texts.toString(), texts.contains("مسابح"));
        assertTrue(texts.toString(), texts.contains("ملاعب"));
        assertEquals(activity.getString(R.string.home),
                ((android.widget.TextView) activity.findViewById(R.id.title)).getText().toString());
    }
}
