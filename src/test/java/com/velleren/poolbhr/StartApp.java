package com.velleren.poolbhr;

import static com.velleren.poolbhr.AppTestSupport.idleUntil;
import static com.velleren.poolbhr.AppTestSupport.visibleTexts;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.velleren.poolbhr.ui.activity.main.MainActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start (README): starts the backend stand-in, launches MainActivity under
 * Robolectric as a guest, waits for the home screen, prints its visible texts and saves
 * target/home-screen.png. Not part of `mvn test`; run with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        BackendServer backend = BackendServer.start(Integer.getInteger("poolbhr.backend.port", 0));
        System.setProperty("poolbhr.api.url", backend.baseUrl());
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            RecyclerView sections = activity.findViewById(R.id.recycler_home);
            idleUntil(() -> sections.getChildCount() > 0);
            // Robolectric's clock stands still while the activity starts, so the sections can
            // arrive before the list's first layout; HomeAdapter sizes its cells from the list's
            // height, so they are made again now that it has one, as on a device.
            sections.setAdapter(sections.getAdapter());
            idleUntil(() -> sections.getChildCount() > 0 && sections.getChildAt(0).getHeight() > 0);
            View screen = activity.getWindow().getDecorView();
            System.out.println("PoolBHR home screen (backend " + backend.baseUrl() + "):");
            for (String text : visibleTexts(screen)) {
                System.out.println("  " + text);
            }
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            File png = new File("target/home-screen.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + png.getAbsolutePath());
        } finally {
            backend.stop();
        }
    }
}
