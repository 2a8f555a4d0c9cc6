/*
 * Drives the app under Robolectric through the lab and learning screens, using the shared
 * AppDriver helpers to start the activity, switch drawer tabs, wait for lists to fill from the
 * driver's server and read the top screen of a tab. Each test reaches a screen by clicking a
 * drawer row or a list item, then checks text, list counts, web content or the intent a tap
 * starts. A failure is staged with failNext or failNextEmpty on a server path before the call that
 * sends the request. Results arrive off the main thread, so each check that depends on them is
 * guarded by waitUntil.
 */
package ir.braderix.sivanmag;

import static ir.braderix.sivanmag.AppDriver.click;
import static ir.braderix.sivanmag.AppDriver.count;
import static ir.braderix.sivanmag.AppDriver.idleWithoutCrash;
import static ir.braderix.sivanmag.AppDriver.dialog;
import static ir.braderix.sivanmag.AppDriver.idle;
import static ir.braderix.sivanmag.AppDriver.list;
import static ir.braderix.sivanmag.AppDriver.nextStarted;
import static ir.braderix.sivanmag.AppDriver.press;
import static ir.braderix.sivanmag.AppDriver.pullToRefresh;
import static ir.braderix.sivanmag.AppDriver.scrollToEnd;
import static ir.braderix.sivanmag.AppDriver.server;
import static ir.braderix.sivanmag.AppDriver.startLab;
import static ir.braderix.sivanmag.AppDriver.startMain;
import static ir.braderix.sivanmag.AppDriver.tab;
import static ir.braderix.sivanmag.AppDriver.text;
import static ir.braderix.sivanmag.AppDriver.toast;
import static ir.braderix.sivanmag.AppDriver.top;
import static ir.braderix.sivanmag.AppDriver.view;
import static ir.braderix.sivanmag.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.webkit.WebView;

import com.afollestad.materialdialogs.DialogAction;

import ir.braderix.sivanmag.children.AzmayeshListFragment;
import ir.braderix.sivanmag.children.AzmayeshgahFragment;
import ir.braderix.sivanmag.children.BetonGharardadFragment;
import ir.braderix.sivanmag.children.BlogLabDetailFragment;
import ir.braderix.sivanmag.children.LearnFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LabTest {

    @Test
    public void labHomeShowsTheLabAndItsPostsAndItsTwoDoorsOpenTheContractFormAndTheExperimentList() {
        MainActivity activity = startMain(false);
        activity.findViewById(R.id.azmayeshga).performClick();
        idle();
        Fragment home = top(tab(activity, "azmayeshga"));
        // Six rows are awaited because the lab home's posts arrive asynchronously; the
        // getChildAt(1) read below also needs at least two rows to be laid out.
        waitUntil(() -> count(home, R.id.rvData) == 6);
        assertEquals("آزمایشگاه بتن و مصالح ساختمانی", text(home, R.id.textView10));
        assertEquals("انجام آزمایش‌های بتن، میلگرد و اتصالات برای پروژه‌های ساختمانی، با قرارداد و پیگیری برخط.",
                text(home, R.id.textView11).trim());
        assertEquals(View.VISIBLE, view(home, R.id.textView13).getVisibility());
        assertEquals("معرفی دستگاه مغزه‌گیر", text(list(home, R.id.rvData).getChildAt(1), R.id.itemName));

        // textView14 pushes the contract form onto the lab tab. Back must return to
        // AzmayeshgahFragment before textView15 is tried, because home still refers to that root
        // screen.
        click(home, R.id.textView14);
        assertTrue(top(tab(activity, "azmayeshga")) instanceof BetonGharardadFragment);
        activity.onBackPressed();
        idle();
        assertTrue(top(tab(activity, "azmayeshga")) instanceof AzmayeshgahFragment);
        click(home, R.id.textView15);
        assertTrue(top(tab(activity, "azmayeshga")) instanceof AzmayeshListFragment);
    }

    @Test
    public void learningShowsPostsInTwoColumnsLoadsTheNextPageAtTheEndRefreshesAndOpensAPost() {
        MainActivity activity = startMain(true);
        activity.findViewById(R.id.learning).performClick();
        idle();
        LearnFragment learn = (LearnFragment) top(tab(activity, "learn"));
        // The first page holds 20 posts. Reaching the end of the list loads the next page, which
        // adds four more for 24.
        waitUntil(() -> count(learn, R.id.rvData) == 20);
        RecyclerView posts = view(learn, R.id.rvData);
        // A span count of 2 is the two-column layout named in the test.
        assertEquals(2, ((StaggeredGridLayoutManager) posts.getLayoutManager()).getSpanCount());
        scrollToEnd(learn, R.id.rvData);
        waitUntil(() -> count(learn, R.id.rvData) == 24);

        // A refresh reloads from the first page, so the count falls from 24 back to 20 instead of
        // growing.
        pullToRefresh(learn, R.id.swipeRefresh);
        waitUntil(() -> count(learn, R.id.rvData) == 20);
        // The list is looked up again after the refresh, before a row is clicked.
        posts = list(learn, R.id.rvData);
        posts.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        Fragment post = top(tab(activity, "learn"));
        assertTrue(post instanceof BlogLabDetailFragment);
        String page = page(post);
        assertTrue(page.contains("<p>معرفی دستگاه مغزه‌گیر. کارشناسان"));
        // This learning post's page must carry no iframe. The lab post in the next test is checked
        // for a video path instead.
        assertFalse(page.contains("<iframe"));
    }

    @Test
    public void aLabPostShowsItsContentWithTheFontAndVideoAndSharesItsLink() {
        // With startMain(true) the lab tab is read without clicking its drawer row, so the test
        // relies on that tab being the one in front at start.
        MainActivity activity = startMain(true);
        Fragment home = top(tab(activity, "azmayeshga"));
        waitUntil(() -> count(home, R.id.rvData) > 0);
        list(home, R.id.rvData).getChildAt(0).performClick();
        idle();
        Fragment post = top(tab(activity, "azmayeshga"));
        assertTrue(post instanceof BlogLabDetailFragment);
        String page = page(post);
        assertTrue(page.contains("font-family: IRANSans"));
        assertTrue(page.contains("videohash/lab401v/"));
        assertTrue(page.contains("<p>آموزش آزمایش مقاومت فشاری بتن. کارشناسان"));

        click(post, R.id.tvShare);
        // The share tap starts an intent that carries the ACTION_SEND intent in EXTRA_INTENT, as a
        // chooser does. The shared text is the post's public link.
        Intent share = nextStarted(activity).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("http://lab.example/learn/401", share.getStringExtra(Intent.EXTRA_TEXT));
        // isAdded being false shows that tvBack removes the post rather than hiding it under the
        // lab home.
        click(post, R.id.tvBack);
        assertTrue(top(tab(activity, "azmayeshga")) instanceof AzmayeshgahFragment);
        assertFalse(post.isAdded());
    }

    @Test
    public void learningTakesEmptyErrorBodiesAndARefreshDropsAPageStillLoading() throws InterruptedException {
        // An empty error body on the first blog request must still bring up the retry dialog. Its
        // positive button resends the request, which then succeeds with 20 posts.
        AppDriver.server().failNextEmpty("/lab/app/blog");
        MainActivity activity = startMain(true);
        activity.findViewById(R.id.learning).performClick();
        waitUntil(() -> dialog() != null);
        press(DialogAction.POSITIVE);
        LearnFragment learn = (LearnFragment) top(tab(activity, "learn"));
        waitUntil(() -> count(learn, R.id.rvData) == 20);
        // The next page fails with an empty body, so the toast falls back to the connectionError
        // string and the list stays at 20.
        AppDriver.server().failNextEmpty("/lab/app/blog");
        scrollToEnd(learn, R.id.rvData);
        waitUntil(() -> activity.getString(R.string.connectionError).equals(toast()));
        assertEquals(20, count(learn, R.id.rvData));

        AppDriver.server().failNext("/lab/app/blog");
        // onLoadMore is called directly so that a failing next-page request is in flight when the
        // refresh below starts.
        learn.onLoadMore();
        // The page's failure arrives meanwhile; the paused main looper has not handled it yet.
        Thread.sleep(1000);
        pullToRefresh(learn, R.id.swipeRefresh);
        // The list is scrolled again only once the refresh has finished, so the next page follows
        // the reloaded first page.
        waitUntil(() -> !((SwipeRefreshLayout) view(learn, R.id.swipeRefresh)).isRefreshing());
        scrollToEnd(learn, R.id.rvData);
        waitUntil(() -> count(learn, R.id.rvData) > 20);
        idle();
        // Exactly 24 after the final idle means one page of four was added after the refresh.
        // Nothing from the load started before the refresh was appended.
        assertEquals(24, count(learn, R.id.rvData));
    }

    /**
     * The page the post's web view loads once its delayed setup has run.
     */
    private static String page(Fragment post) {
        WebView content = view(post, R.id.detail);
        // The web view's content is set after a delay, so the shadow's last loadDataWithBaseURL
        // call is polled until one exists. Its data field is the HTML that was passed in.
        waitUntil(() -> shadowOf(content).getLastLoadDataWithBaseURL() != null);
        return shadowOf(content).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void closingTheAppWhileTheLabHomeLoadsAgainDoesNotCrash() {
        // The home request fails and the dialog's positive button sends the retry. The activity is
        // then destroyed while that retry is pending. The test has no assertion of its own, so its
        // outcome rests on idleWithoutCrash.
        server().failNext("/lab/app/home");
        ActivityController<MainActivity> app = startLab();
        waitUntil(() -> dialog() != null);
        dialog().getActionButton(DialogAction.POSITIVE).performClick();
        app.destroy();
        idleWithoutCrash();
    }
}
