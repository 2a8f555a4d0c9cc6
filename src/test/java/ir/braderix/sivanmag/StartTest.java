/*
 * Checks the way in from the splash screen through the chooser to MainActivity for each of the two
 * choices. It also checks that ServiceGenerator sends the lab and magazine interfaces each to its
 * own server, whichever is built first and whether or not a token is passed. Every test starts
 * with AppDriver.server(), and the service tests call changeBaseUrl() before building anything.
 */
package ir.braderix.sivanmag;

import static ir.braderix.sivanmag.AppDriver.nextStarted;
import static ir.braderix.sivanmag.AppDriver.tab;
import static ir.braderix.sivanmag.AppDriver.text;
import static ir.braderix.sivanmag.AppDriver.top;
import static ir.braderix.sivanmag.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;

import ir.braderix.sivanmag.children.AzmayeshgahFragment;
import ir.braderix.sivanmag.children.HomeFragment;
import ir.braderix.sivanmag.retrofit.LabInterface;
import ir.braderix.sivanmag.retrofit.MagInterface;
import ir.braderix.sivanmag.retrofit.ServiceGenerator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashOpensTheChooserWhoseChoicesOpenTheMagazineHomeAndTheLab() {
        AppDriver.server();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash finishes itself during setup(), so the intent it started is the only way
        // forward.
        assertTrue(splash.isFinishing());
        Intent chooser = nextStarted(splash);
        assertEquals(FirstActivity.class.getName(), chooser.getComponent().getClassName());

        // textView43 is the magazine choice and textView44 the lab choice, as the checks on each
        // resulting MainActivity show.
        MainActivity magazine = choose(chooser, R.id.textView43);
        Fragment home = top(tab(magazine, "home"));
        assertTrue(home instanceof HomeFragment);
        // The home screen fills in asynchronously, so the first title is polled until the newest
        // issue appears. The second title is then checked without waiting.
        waitUntil(() -> text(home, R.id.title2).equals("اسفند ۱۴۰۲"));
        assertEquals("بهمن ۱۴۰۲", text(home, R.id.title3));

        MainActivity lab = choose(chooser, R.id.textView44);
        // A lab start has no home tab at all; its first screen sits in the azmayeshga tab.
        assertNull(tab(lab, "home"));
        Fragment labHome = top(tab(lab, "azmayeshga"));
        assertTrue(labHome instanceof AzmayeshgahFragment);
        waitUntil(() -> text(labHome, R.id.textView10).equals("آزمایشگاه بتن و مصالح ساختمانی"));
    }

    @Test
    public void theLabServiceBuiltFirstLeavesTheMagazineServiceOnItsOwnServer() {
        AppDriver.server();
        // Called before either service is built. The checks then show that building the lab
        // service first does not pull the magazine service onto the lab's server, because each
        // home reply carries its own key.
        ServiceGenerator.changeBaseUrl();
        LabInterface lab = ServiceGenerator.createService(LabInterface.class, "lab-built-first");
        MagInterface magazine = ServiceGenerator.createService(MagInterface.class, "magazine-built-next");
        assertTrue(lab.getHome().blockingFirst().getJsonElement().getAsJsonObject().has("home"));
        assertTrue(magazine.getHome().blockingFirst().getJsonElement().getAsJsonObject().has("magazine"));
    }

    @Test
    public void servicesBuiltWithoutATokenOrWithOneAlreadyUsedGoToTheirOwnServer() {
        AppDriver.server();
        ServiceGenerator.changeBaseUrl();
        LabInterface lab = ServiceGenerator.createService(LabInterface.class);
        MagInterface magazine = ServiceGenerator.createService(MagInterface.class);
        assertTrue(lab.getHome().blockingFirst().getJsonElement().getAsJsonObject().has("home"));
        assertTrue(magazine.getHome().blockingFirst().getJsonElement().getAsJsonObject().has("magazine"));

        // Second round: a token first passed for the lab service is passed again for the magazine
        // service, which must still reach the magazine server.
        ServiceGenerator.changeBaseUrl();
        ServiceGenerator.createService(LabInterface.class, "one-token");
        magazine = ServiceGenerator.createService(MagInterface.class, "one-token");
        assertTrue(magazine.getHome().blockingFirst().getJsonElement().getAsJsonObject().has("magazine"));
    }

    /**
     * The chooser must finish on the tap. The returned MainActivity is built from the intent that
     * tap started.
     */
    private static MainActivity choose(Intent chooser, int id) {
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class, chooser).setup().get();
        first.findViewById(id).performClick();
        assertTrue(first.isFinishing());
        return Robolectric.buildActivity(MainActivity.class, nextStarted(first)).setup().get();
    }
}
