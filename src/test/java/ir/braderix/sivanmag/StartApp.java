/*
 * Walks the app from the splash screen to every screen it reaches and writes a PNG of each into
 * target/screens. It builds each activity from the intent the previous one started: splash, then
 * the chooser, then MainActivity through the magazine choice and every drawer row, then a rebuilt
 * chooser for the lab choice. Every save first waits a fixed 1.5 seconds. Files are numbered in
 * call order through the shared shot counter.
 */
package ir.braderix.sivanmag;

import static ir.braderix.sivanmag.AppDriver.nextStarted;
import static ir.braderix.sivanmag.AppDriver.waitUntil;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

import stubserver.StubServer;

/**
 * The app's start on its host here, Robolectric (README: `mvn -q test -Dtest=StartApp`): starts
 * the stand-in server, launches SplashActivity, follows each started activity (FirstActivity, then
 * MainActivity through each of its two choices), walks the drawer, and saves a PNG of every screen
 * under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    private static final File SCREENS = new File("target/screens");
    /**
     * ROWS and NAMES are parallel arrays, so the drawer row at index i is saved under the name at
     * the same index. Both must keep the same length and order.
     */
    private static final int[] ROWS = {R.id.nashriye, R.id.blog, R.id.aboutUs, R.id.contactUs, R.id.azmayeshga,
            R.id.peygiri, R.id.learning, R.id.mohasebat1, R.id.mohasebat2, R.id.mohasebat3, R.id.mohasebat4};
    private static final String[] NAMES = {"archive", "blog", "about", "contact", "lab", "tracking", "learning",
            "calculator1", "calculator2", "calculator3", "calculator4"};
    /**
     * Prefix counter for file names. JUnit makes a new instance for each test method, so numbering
     * starts again at 01.
     */
    private int shot;

    @Test
    public void start() throws IOException {
        StubServer server = AppDriver.server();
        System.out.println("stand-in server: " + server.magUrl() + " and " + server.labUrl());
        SCREENS.mkdirs();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The intent the splash started is kept and reused below to build FirstActivity twice,
        // once for each choice.
        Intent chooser = nextStarted(splash);

        FirstActivity first = Robolectric.buildActivity(FirstActivity.class, chooser).setup().get();
        save(first, "first");
        first.findViewById(R.id.textView43).performClick();
        MainActivity magazine = Robolectric.buildActivity(MainActivity.class, nextStarted(first)).setup().get();
        save(magazine, "magazine-home");
        // Every row is clicked on the same MainActivity, and each shot shows what the window draws
        // after that row's click.
        for (int i = 0; i < ROWS.length; i++) {
            magazine.findViewById(ROWS[i]).performClick();
            save(magazine, NAMES[i]);
        }

        // A new FirstActivity is built because the earlier one finishes when its choice is clicked
        // (StartTest asserts this).
        first = Robolectric.buildActivity(FirstActivity.class, chooser).setup().get();
        first.findViewById(R.id.textView44).performClick();
        save(Robolectric.buildActivity(MainActivity.class, nextStarted(first)).setup().get(), "lab-start");
        System.out.println("screens saved in " + SCREENS.getAbsolutePath());
    }

    /**
     * Lets the screen's requests answer, then draws its window into a PNG.
     */
    private void save(Activity activity, String name) throws IOException {
        // The condition turns true only after 1.5 seconds of wall-clock time. This makes a fixed
        // delay through waitUntil rather than a wait for any particular view.
        long until = System.currentTimeMillis() + 1500;
        waitUntil(() -> System.currentTimeMillis() > until);
        View window = activity.getWindow().getDecorView();
        // createBitmap throws on a zero width or height, so the decor view must already be laid
        // out, which setup() does above.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // Locale.ROOT keeps the number in ASCII digits under the Persian default locale. For
        // example, the fourth save ("blog", after first, magazine-home and archive) writes
        // 04-blog.png.
        File file = new File(SCREENS, String.format(Locale.ROOT, "%02d-%s.png", ++shot, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }
}
