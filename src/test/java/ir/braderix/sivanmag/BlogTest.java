/*
 * Tests the blog tab of MainActivity through AppDriver: the post list with its paging, category
 * filter and pull to refresh, a post's detail with its video, keywords and share link, and the
 * comment form. openBlog waits for the first page of 20 posts, and openPost opens the second post
 * and waits for its keywords. filter taps categories in the dialog and confirms, and assertAllIn
 * checks that every row belongs to one category. The server's failNext and failNextEmpty make one
 * request fail, to cover the retry dialog, the generic error, leaving during a send, and a refresh
 * that overtakes a failing page.
 */
package ir.braderix.sivanmag;

import static ir.braderix.sivanmag.AppDriver.click;
import static ir.braderix.sivanmag.AppDriver.count;
import static ir.braderix.sivanmag.AppDriver.dialog;
import static ir.braderix.sivanmag.AppDriver.idle;
import static ir.braderix.sivanmag.AppDriver.idleWithoutCrash;
import static ir.braderix.sivanmag.AppDriver.list;
import static ir.braderix.sivanmag.AppDriver.nextStarted;
import static ir.braderix.sivanmag.AppDriver.press;
import static ir.braderix.sivanmag.AppDriver.pullToRefresh;
import static ir.braderix.sivanmag.AppDriver.scrollToEnd;
import static ir.braderix.sivanmag.AppDriver.startMain;
import static ir.braderix.sivanmag.AppDriver.tab;
import static ir.braderix.sivanmag.AppDriver.texts;
import static ir.braderix.sivanmag.AppDriver.toast;
import static ir.braderix.sivanmag.AppDriver.top;
import static ir.braderix.sivanmag.AppDriver.type;
import static ir.braderix.sivanmag.AppDriver.view;
import static ir.braderix.sivanmag.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.afollestad.materialdialogs.DialogAction;

import ir.braderix.sivanmag.children.BlogDetailFragment;
import ir.braderix.sivanmag.children.LatestNewsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BlogTest {

    @Test
    public void listFiltersToOneCategoryKeepsItOnRefreshAndPagesAtItsEnd() {
        MainActivity activity = startMain(false);
        Fragment blog = openBlog(activity);
        // The first row reads title, category, date and the read-more label, joined by " | ".
        assertEquals("افزایش قیمت میلگرد در بازار آهن | اخبار | 1402/12/25 | ادامه مطلب", texts(list(blog, R.id.rvData).getChildAt(0)));
        // Reaching the end of the list loads the next page, which takes the count from 20 to 24.
        scrollToEnd(blog, R.id.rvData);
        waitUntil(() -> count(blog, R.id.rvData) == 24);

        // Row 1 of the filter dialog narrows the list to the seven posts of one category.
        filter(blog, 1);
        waitUntil(() -> count(blog, R.id.rvData) == 7);
        assertAllIn(blog, "آموزش");
        // A refresh must keep the filter: afterwards there are still seven rows, all in the same
        // category.
        pullToRefresh(blog, R.id.swipeRefresh);
        // pullToRefresh turned the spinner on, so the spinner turning off marks that the refresh
        // has been answered.
        waitUntil(() -> !((SwipeRefreshLayout) view(blog, R.id.swipeRefresh)).isRefreshing());
        assertEquals(7, count(blog, R.id.rvData));
        assertAllIn(blog, "آموزش");
        list(blog, R.id.rvData).getChildAt(0).performClick();
        idle();
        // Tapping a filtered row opens the post's detail on top of the blog tab.
        assertTrue(top(tab(activity, "blog")) instanceof BlogDetailFragment);
    }

    @Test
    public void postShowsItsVideoAndTakesACommentSeenWhenOpenedAgain() {
        MainActivity activity = startMain(false);
        Fragment blog = openBlog(activity);
        Fragment post = openPost(activity, blog);
        // The post body is loaded into the web view with loadDataWithBaseURL; its HTML must hold
        // both the embedded video frame and the text of the post.
        String page = shadowOf((WebView) view(post, R.id.detail)).getLastLoadDataWithBaseURL().data;
        assertTrue(page.contains("<iframe src='https://www.aparat.com/video/video/embed/videohash/ab12cd/vt/frame'"));
        assertTrue(page.contains("<p>برگزاری همایش ملی بتن در تهران."));
        // The keyword list shows both keywords, in this order.
        assertEquals("رویدادها | ساختمان", texts(list(post, R.id.rvKeyWords)));
        click(post, R.id.tvShare);
        // The share tap starts an intent that carries a send intent in EXTRA_INTENT, and the text
        // of that send intent is the post's link.
        Intent share = nextStarted(activity).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("http://magazine.example/blog/post/302", share.getStringExtra(Intent.EXTRA_TEXT));

        click(post, R.id.btnComment);
        Fragment form = top(tab(activity, "blog"));
        // nanoTime makes the comment unique, so finding it later proves that this run's comment
        // came back, and not one sent earlier to the same server.
        String comment = "نظر درباره همایش " + System.nanoTime();
        type(form, R.id.etName, "کاوه");
        type(form, R.id.etEmail, "kaveh@mail.example");
        type(form, R.id.etComment, comment);
        click(form, R.id.btnSend);
        // After a successful send the form is gone and the post is on top of the tab again.
        waitUntil(() -> top(tab(activity, "blog")) == post);
        assertEquals(activity.getString(R.string.successSendComment), toast());
        click(post, R.id.tvBack);
        // The test goes back to the list, refreshes it and opens the post again; the new post
        // screen must then list the comment just sent.
        pullToRefresh(blog, R.id.swipeRefresh);
        waitUntil(() -> !((SwipeRefreshLayout) view(blog, R.id.swipeRefresh)).isRefreshing());
        Fragment again = openPost(activity, blog);
        waitUntil(() -> texts(list(again, R.id.rvComment)).contains(comment));
    }

    @Test
    public void aFailedLoadOffersARetryAndAFilterWithNoPostsShowsTheEmptyState() {
        // The first blog request fails; after the retry the first page of 20 posts arrives and the
        // empty layout stays hidden.
        AppDriver.server().failNext("/mag/app/blog");
        MainActivity activity = startMain(false);
        activity.findViewById(R.id.blog).performClick();
        waitUntil(() -> dialog() != null);
        assertEquals(MagazineTest.DOWN, toast());
        press(DialogAction.POSITIVE);
        Fragment blog = top(tab(activity, "blog"));
        waitUntil(() -> count(blog, R.id.rvData) == 20);
        View empty = view(blog, R.id.emptyLayout);
        assertEquals(View.GONE, empty.getVisibility());

        // The category at row 4 has no posts, so the list empties and the empty layout appears.
        filter(blog, 4);
        waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(0, count(blog, R.id.rvData));
        // Tapping rows 4 and 1 ends with the seven posts of row 1's category, and the empty layout
        // hides again.
        filter(blog, 4, 1);
        waitUntil(() -> count(blog, R.id.rvData) == 7);
        assertEquals(View.GONE, empty.getVisibility());
    }

    @Test
    public void anEmptyErrorBodyOnAPostsCommentsShowsTheGenericErrorAndBackMidSendLeavesThePostShown() {
        // Only the first comments request fails with an empty body, so opening the first post
        // shows the generic error, and the retry then loads at least one comment.
        AppDriver.server().failNextEmpty("/mag/app/blog/comment");
        MainActivity activity = startMain(false);
        Fragment blog = openBlog(activity);
        list(blog, R.id.rvData).getChildAt(0).performClick();
        waitUntil(() -> dialog() != null);
        assertEquals(activity.getString(R.string.connectionError), toast());
        press(DialogAction.POSITIVE);
        Fragment post = top(tab(activity, "blog"));
        waitUntil(() -> count(post, R.id.rvComment) >= 1);

        click(post, R.id.btnComment);
        Fragment form = top(tab(activity, "blog"));
        type(form, R.id.etName, "کاوه");
        type(form, R.id.etEmail, "kaveh@mail.example");
        type(form, R.id.etComment, "نظری که پیش از پاسخ رها شد");
        // performClick without idle leaves the send still out when back is pressed;
        // idleWithoutCrash then lets it answer and fails on any undelivered error.
        view(form, R.id.btnSend).performClick();
        activity.onBackPressed();
        idleWithoutCrash();
        // Back removed only the form, so the post is on top again.
        assertEquals(post, top(tab(activity, "blog")));
    }

    @Test
    public void aRefreshDropsTheNextPageStillLoading() throws InterruptedException {
        MainActivity activity = startMain(false);
        Fragment blog = openBlog(activity);
        // The next page is made to fail, and onLoadMore is called directly rather than through a
        // scroll.
        AppDriver.server().failNext("/mag/app/blog/loadMore");
        ((LatestNewsFragment) blog).onLoadMore();
        // The page's failure arrives meanwhile; the paused main looper has not handled it yet.
        Thread.sleep(1000);
        // The refresh starts while the page's failure is still waiting on the looper; afterwards
        // the list must hold exactly the first 20 posts.
        pullToRefresh(blog, R.id.swipeRefresh);
        waitUntil(() -> !((SwipeRefreshLayout) view(blog, R.id.swipeRefresh)).isRefreshing());
        assertEquals(20, count(blog, R.id.rvData));
        scrollToEnd(blog, R.id.rvData);
        // Paging must still work after the refresh. The extra idle then confirms that the list
        // stops at 24, with no page added twice.
        waitUntil(() -> count(blog, R.id.rvData) > 20);
        idle();
        assertEquals(24, count(blog, R.id.rvData));
    }

    /**
     * The visible child of the blog tab is the list, and 20 rows is its first page.
     */
    private static Fragment openBlog(MainActivity activity) {
        activity.findViewById(R.id.blog).performClick();
        idle();
        Fragment blog = top(tab(activity, "blog"));
        waitUntil(() -> count(blog, R.id.rvData) == 20);
        return blog;
    }

    /**
     * Opens the second post of the list, the one with a video.
     */
    private static Fragment openPost(MainActivity activity, Fragment blog) {
        // list lays rows out from the top, so child 1 is the post at position 1.
        list(blog, R.id.rvData).getChildAt(1).performClick();
        idle();
        Fragment post = top(tab(activity, "blog"));
        // Keyword rows appear once the post's detail has loaded.
        waitUntil(() -> count(post, R.id.rvKeyWords) > 0);
        return post;
    }

    /**
     * Opens the filter, taps the categories at these rows and confirms.
     */
    private static void filter(Fragment blog, int... rows) {
        // tvTitle2 opens the category dialog; its rows are tapped by child index before press
        // confirms and idles.
        click(blog, R.id.tvTitle2);
        for (int row : rows)
            dialog().getRecyclerView().getChildAt(row).performClick();
        press(DialogAction.POSITIVE);
    }

    private static void assertAllIn(Fragment blog, String category) {
        RecyclerView rows = list(blog, R.id.rvData);
        // Seven is the size of the row-1 category, the only one this helper is used with.
        assertEquals(7, rows.getChildCount());
        // Because of the separators on both sides, the category must be the whole text of one
        // TextView, not part of a title.
        for (int i = 0; i < rows.getChildCount(); i++)
            assertTrue(texts(rows.getChildAt(i)).contains(" | " + category + " | "));
    }
}
