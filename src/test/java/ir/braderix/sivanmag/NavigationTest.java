/*
 * Checks MainActivity's drawer and tab handling. Each drawer row shows its own tab, highlights its
 * label and hides the other tabs; link rows start browser intents. The back button closes the
 * drawer, pops a tab's child screen, returns to home and finally finishes the activity. ROWS,
 * LABELS and TAGS are parallel arrays indexed together, and tab(activity, tag) finds a tab's
 * fragment by those tags. The last test recreates the activity and checks that every visited tab
 * comes back with exactly one shown child and its back stack. The drawer's slide is advanced by
 * settle.
 */
package ir.braderix.sivanmag;

import static ir.braderix.sivanmag.AppDriver.click;
import static ir.braderix.sivanmag.AppDriver.count;
import static ir.braderix.sivanmag.AppDriver.idle;
import static ir.braderix.sivanmag.AppDriver.nextStarted;
import static ir.braderix.sivanmag.AppDriver.startMain;
import static ir.braderix.sivanmag.AppDriver.tab;
import static ir.braderix.sivanmag.AppDriver.top;
import static ir.braderix.sivanmag.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.widget.TextView;

import ir.braderix.sivanmag.children.AzmayeshListFragment;
import ir.braderix.sivanmag.children.AzmayeshgahFragment;
import ir.braderix.sivanmag.children.HomeFragment;
import ir.braderix.sivanmag.children.MonthNashriyeFragment;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    /**
     * The order matters: each row's predecessor is used to check that its label lost selection.
     * homePage is last, so the loop ends back at home.
     */
    private static final int[] ROWS = {R.id.nashriye, R.id.blog, R.id.aboutUs, R.id.contactUs, R.id.azmayeshga,
            R.id.peygiri, R.id.learning, R.id.mohasebat1, R.id.mohasebat2, R.id.mohasebat3, R.id.mohasebat4, R.id.homePage};
    private static final int[] LABELS = {R.id.tvNashriye, R.id.tvBlog, R.id.tvAboutUs, R.id.tvContactUs, R.id.tvAghdGharardad,
            R.id.tvPeygiri, R.id.tvLearn, R.id.tvMohasebat1, R.id.tvMohasebat2, R.id.tvMohasebat3, R.id.tvMohasebat4, R.id.tvHome};
    private static final String[] TAGS = {"nashriye", "blog", "about", "contact", "azmayeshga", "peygiri", "learn",
            "calc1", "calc2", "calc3", "calc4", "home"};

    @Test
    public void everyDrawerRowOpensItsScreenHighlightedAndTheSubmenusFold() {
        MainActivity activity = startMain(false);
        ExpandableLayout more = activity.findViewById(R.id.subMore);
        ExpandableLayout calculate = activity.findViewById(R.id.subMenuCalculate);
        // Both submenus are expanded first, so the later click on calculation can be seen to
        // collapse its submenu again.
        activity.findViewById(R.id.more).performClick();
        activity.findViewById(R.id.calculation).performClick();
        assertTrue(more.isExpanded());
        assertTrue(calculate.isExpanded());

        for (int i = 0; i < ROWS.length; i++) {
            activity.findViewById(ROWS[i]).performClick();
            idle();
            assertTrue(TAGS[i], tab(activity, TAGS[i]).isVisible());
            // Tabs not yet visited are null and skipped. Every visited tab other than the current
            // one must be hidden.
            for (int j = 0; j < TAGS.length; j++)
                if (j != i && tab(activity, TAGS[j]) != null)
                    assertFalse(TAGS[j], tab(activity, TAGS[j]).isVisible());
            assertTrue(activity.findViewById(LABELS[i]).isSelected());
            // The label of the row clicked just before must no longer be selected. For i = 0 the
            // index wraps to (0 + 12 - 1) % 12 = 11, tvHome, which was selected at start.
            assertFalse(activity.findViewById(LABELS[(i + LABELS.length - 1) % LABELS.length]).isSelected());
        }
        activity.findViewById(R.id.calculation).performClick();
        assertFalse(calculate.isExpanded());

        String[] links = {"https://magazine.example/post", "https://magazine.example/journal",
                "https://magazine.example/advertisement", "https://magazine.example/knowledgebase"};
        int[] linkRows = {R.id.sendPost, R.id.sendMaghale, R.id.ad, R.id.infoBank};
        // Each link row starts an ACTION_VIEW intent for its page, and the home tab stays visible
        // throughout.
        for (int i = 0; i < linkRows.length; i++) {
            activity.findViewById(linkRows[i]).performClick();
            Intent browser = nextStarted(activity);
            assertEquals(Intent.ACTION_VIEW, browser.getAction());
            assertEquals(links[i], browser.getDataString());
        }
        assertTrue(tab(activity, "home").isVisible());
    }

    @Test
    public void backClosesTheDrawerPopsAChildGoesHomeAndLeavesFromHome() {
        MainActivity activity = startMain(false);
        HomeFragment home = (HomeFragment) top(tab(activity, "home"));
        // The home's title is awaited so that rlMag2 has an issue to open.
        waitUntil(() -> ((TextView) home.getView().findViewById(R.id.title2)).length() > 0);
        home.getView().findViewById(R.id.rlMag2).performClick();
        idle();
        assertTrue(top(tab(activity, "home")) instanceof MonthNashriyeFragment);

        // Choosing the home row while home already has a child returns that tab to HomeFragment.
        // The same home instance is then used again below.
        activity.findViewById(R.id.homePage).performClick();
        idle();
        assertTrue(top(tab(activity, "home")) instanceof HomeFragment);

        home.getView().findViewById(R.id.rlMag3).performClick();
        idle();
        activity.getDrawer().openDrawer(GravityCompat.START);
        settle(activity.getDrawer());
        assertTrue(activity.getDrawer().isDrawerOpen(GravityCompat.START));
        // With the drawer open, back only closes it, and the tab keeps its pushed
        // MonthNashriyeFragment; a second back pops that child.
        activity.onBackPressed();
        settle(activity.getDrawer());
        assertFalse(activity.getDrawer().isDrawerOpen(GravityCompat.START));
        assertTrue(top(tab(activity, "home")) instanceof MonthNashriyeFragment);
        activity.onBackPressed();
        idle();
        assertTrue(top(tab(activity, "home")) instanceof HomeFragment);

        activity.findViewById(R.id.blog).performClick();
        idle();
        // Back from another tab's root returns to the home tab and its label. Only back at home's
        // root finishes the activity.
        activity.onBackPressed();
        idle();
        assertTrue(tab(activity, "home").isVisible());
        assertFalse(tab(activity, "blog").isVisible());
        assertTrue(activity.findViewById(R.id.tvHome).isSelected());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRecreatedActivityKeepsItsScreensTheirChildrenAndTheirBackStacks() {
        AppDriver.server();
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("which", true)).setup();
        idle();
        MainActivity activity = controller.get();
        // textView15 pushes AzmayeshListFragment onto the lab tab, giving it a back stack to
        // survive recreation.
        click(top(tab(activity, "azmayeshga")), R.id.textView15);
        // Six tabs are visited, ending on the lab tab. On the home pass the test waits for five
        // news rows and opens an issue, so home also has a child.
        for (int row : new int[]{R.id.homePage, R.id.nashriye, R.id.blog, R.id.peygiri, R.id.learning, R.id.azmayeshga}) {
            activity.findViewById(row).performClick();
            idle();
            Fragment home = top(tab(activity, "home"));
            if (row == R.id.homePage) {
                waitUntil(() -> count(home, R.id.latestNews) == 5);
                click(home, R.id.rlMag2);
            }
        }
        controller.recreate();
        idle();
        activity = controller.get();
        // Six fragments, one per visited tab, are expected in the activity's manager after
        // recreation.
        assertEquals(6, activity.getSupportFragmentManager().getFragments().size());
        for (String tag : new String[]{"home", "nashriye", "blog", "peygiri", "learn", "azmayeshga"}) {
            // Exactly one child per tab must be shown; the others in a tab's child manager are
            // hidden.
            int shown = 0;
            for (Fragment child : tab(activity, tag).getChildFragmentManager().getFragments())
                shown += child.isHidden() ? 0 : 1;
            assertEquals(tag, 1, shown);
            assertEquals(tag, tag.equals("azmayeshga"), tab(activity, tag).isVisible());
        }
        // The lab tab, visited last, is restored as the visible one with its label selected. The
        // first back pops its list, and the second returns to home.
        assertTrue(activity.findViewById(R.id.tvAghdGharardad).isSelected());
        assertTrue(top(tab(activity, "azmayeshga")) instanceof AzmayeshListFragment);
        assertTrue(top(tab(activity, "home")) instanceof MonthNashriyeFragment);
        activity.onBackPressed();
        idle();
        assertTrue(top(tab(activity, "azmayeshga")) instanceof AzmayeshgahFragment);
        activity.onBackPressed();
        idle();
        assertTrue(tab(activity, "home").isVisible());
        assertFalse(tab(activity, "azmayeshga").isVisible());
        assertTrue(activity.findViewById(R.id.tvHome).isSelected());
    }

    /**
     * Robolectric draws no frames, so the drawer's slide is stepped here frame by frame.
     */
    private static void settle(DrawerLayout drawer) {
        // Sixty steps of 16 ms, about 960 ms of looper time, let computeScroll advance the
        // drawer's slide frame by frame until it settles.
        for (int i = 0; i < 60; i++) {
            drawer.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }
}
