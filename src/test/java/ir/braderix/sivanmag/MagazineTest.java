/*
 * Drives the magazine screens under Robolectric with AppDriver: the home page, the issue archive,
 * one issue's posts, an article and its comment form. Each test that stages a failure calls
 * failNext or failNextEmpty for a server path before the request goes out, then checks the dialog
 * or toast and that a retry or a later scroll recovers. The helpers opens and openArticle tap a
 * view, run the main looper and assert the type and text of the tab's new top screen. That lets
 * tests chain from one screen to the next while the tab keeps its back stack. After failNext the
 * toast is expected to equal DOWN, while after failNextEmpty it is the app's connectionError
 * string.
 */
package ir.braderix.sivanmag;

import static ir.braderix.sivanmag.AppDriver.click;
import static ir.braderix.sivanmag.AppDriver.count;
import static ir.braderix.sivanmag.AppDriver.dialog;
import static ir.braderix.sivanmag.AppDriver.idle;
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.afollestad.materialdialogs.DialogAction;

import ir.braderix.sivanmag.children.BlogDetailFragment;
import ir.braderix.sivanmag.children.CommentFragment;
import ir.braderix.sivanmag.children.MonthNashriyeFragment;
import ir.braderix.sivanmag.children.NashriyeDetailFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MagazineTest {
    /**
     * The expected toast text after a failNext on home, the archive, issue posts or sending a
     * comment.
     */
    static final String DOWN = "سرور موقتاً در دسترس نیست";

    @Test
    public void homeFillsOnRetryAndEachPartOpensItsScreenOrLink() {
        // The first home request fails, so a dialog and the DOWN toast appear together. Pressing
        // the positive button resends the request.
        AppDriver.server().failNext("/mag/app/home");
        MainActivity activity = startMain(false);
        waitUntil(() -> dialog() != null);
        assertEquals(DOWN, toast());
        press(DialogAction.POSITIVE);
        Fragment home = top(tab(activity, "home"));
        // rlMag3 gaining text is the signal that the home answer has been bound. Each of the two
        // tiles reads as "date | month" through texts.
        waitUntil(() -> texts(view(home, R.id.rlMag3)).length() > 0);
        assertEquals("1402/12/25 | اسفند ۱۴۰۲", texts(view(home, R.id.rlMag2)));
        assertEquals("1402/11/25 | بهمن ۱۴۰۲", texts(view(home, R.id.rlMag3)));
        ViewPager slider = view(home, R.id.vpHome);
        ViewGroup dots = view(home, R.id.llPagination);
        // The slider has six pages. Its first page reads the other way round to the tiles, as
        // "month | date".
        assertEquals(6, slider.getAdapter().getCount());
        assertEquals("اسفند ۱۴۰۲ | 1402/12/25", texts(slider.getChildAt(0)));
        assertEquals("بتن خودتراکم و کاربرد آن در سازه‌های شهری | 1402/12/25", texts(slider.getChildAt(1)));
        // The dots run in reverse of the pages: with six pages, page 0 fills dot 6-1-0 = 5, and
        // after setCurrentItem(1) dot 6-1-1 = 4 is filled while dot 5 empties.
        assertEquals(R.drawable.ic_fill_dot, dot(dots, 5));
        slider.setCurrentItem(1);
        assertEquals(R.drawable.ic_empty_dot, dot(dots, 5));
        assertEquals(R.drawable.ic_fill_dot, dot(dots, 4));
        assertEquals(5, count(home, R.id.latestNews));

        // taps, screens and shows are parallel arrays walked by index. Each tap pushes a screen
        // onto the home tab, and back returns to the home root before the next tap. That keeps
        // every view in taps attached.
        View[] taps = {view(home, R.id.rlMag2), view(home, R.id.rlMag3), slider.getChildAt(0), slider.getChildAt(1),
                list(home, R.id.latestNews).getChildAt(0)};
        Class<?>[] screens = {MonthNashriyeFragment.class, MonthNashriyeFragment.class, MonthNashriyeFragment.class,
                NashriyeDetailFragment.class, BlogDetailFragment.class};
        String[] shows = {"اسفند ۱۴۰۲", "بهمن ۱۴۰۲", "اسفند ۱۴۰۲", "بتن خودتراکم و کاربرد آن در سازه‌های شهری",
                "افزایش قیمت میلگرد در بازار آهن"};
        for (int i = 0; i < taps.length; i++) {
            opens(activity, "home", taps[i], screens[i], shows[i]);
            activity.onBackPressed();
            idle();
        }

        // These rows switch tabs instead of pushing screens. more1 and imageView3 both lead to the
        // blog tab, and the homePage drawer row brings the home tab back before the next row.
        int[] rows = {R.id.rlArchiveMag, R.id.rlAzmayeshga, R.id.more1, R.id.imageView3};
        String[] tabs = {"nashriye", "azmayeshga", "blog", "blog"};
        for (int i = 0; i < rows.length; i++) {
            click(home, rows[i]);
            assertTrue(tabs[i], tab(activity, tabs[i]).isVisible());
            activity.findViewById(R.id.homePage).performClick();
            idle();
        }

        RecyclerView partners = list(home, R.id.latestNews2);
        // Of the three partner rows, the first starts its web link, while tapping the second
        // starts nothing, so nextStarted returns null.
        assertEquals(3, partners.getChildCount());
        partners.getChildAt(0).performClick();
        assertEquals("http://partner-one.example/", nextStarted(activity).getDataString());
        partners.getChildAt(1).performClick();
        assertNull(nextStarted(activity));
        // The banner and the Telegram row each start an intent whose data is their link.
        click(home, R.id.sdvBanner);
        assertEquals("http://ads.example/concrete", nextStarted(activity).getDataString());
        click(home, R.id.rlTelegram);
        assertEquals("https://t.me/magazine_example", nextStarted(activity).getDataString());
    }

    @Test
    public void archiveListsIssuesUnderTheirYearsPagesAtItsEndAndRefreshesAfterAFailedPull() {
        MainActivity activity = startMain(false);
        activity.findViewById(R.id.nashriye).performClick();
        idle();
        Fragment archive = top(tab(activity, "nashriye"));
        // Twenty-two rows: a year header at row 0, twelve issues at rows 1 to 12, a second year
        // header at row 13 and eight issues at rows 14 to 21, so 20 issues plus 2 headers.
        waitUntil(() -> count(archive, R.id.rvData) == 22);
        RecyclerView rows = list(archive, R.id.rvData);
        assertEquals("انتشارات سال 1402", texts(rows.getChildAt(0)));
        assertEquals("1402/12/25 | اسفند ۱۴۰۲", texts(rows.getChildAt(1)));
        // Rows 1 and 2 share a top, and each is at most half the list's width, so issues sit two
        // to a line.
        assertEquals(rows.getChildAt(1).getTop(), rows.getChildAt(2).getTop());
        assertTrue(rows.getChildAt(1).getWidth() * 2 <= rows.getWidth());
        assertEquals("انتشارات سال 1401", texts(rows.getChildAt(13)));

        scrollToEnd(archive, R.id.rvData);
        // The next page adds four rows, for 26. The last row is an issue, not a header.
        waitUntil(() -> count(archive, R.id.rvData) == 26);
        rows = list(archive, R.id.rvData);
        assertEquals("1401/01/25 | فروردین ۱۴۰۱", texts(rows.getChildAt(rows.getChildCount() - 1)));

        // A failed pull must stop the refresh indicator and show both the dialog and the DOWN
        // toast. The retry reloads from the first page, so the count returns to 22 from 26.
        AppDriver.server().failNext("/mag/app/magazine");
        SwipeRefreshLayout swipe = view(archive, R.id.swipeRefresh);
        pullToRefresh(archive, R.id.swipeRefresh);
        waitUntil(() -> dialog() != null);
        assertFalse(swipe.isRefreshing());
        assertEquals(DOWN, toast());
        press(DialogAction.POSITIVE);
        waitUntil(() -> count(archive, R.id.rvData) == 22);

        // Row 2 is the second issue of the first year, and its screen then lists three posts.
        Fragment issue = opens(activity, "nashriye", list(archive, R.id.rvData).getChildAt(2), MonthNashriyeFragment.class, "بهمن ۱۴۰۲");
        waitUntil(() -> count(issue, R.id.rvData) == 3);
    }

    @Test
    public void issueShowsItsCoverPdfAndPostsAndItsNextPageAfterAFailedOne() {
        MainActivity activity = startMain(false);
        Fragment home = top(tab(activity, "home"));
        waitUntil(() -> texts(view(home, R.id.rlMag2)).length() > 0);
        click(home, R.id.rlMag2);
        Fragment issue = top(tab(activity, "home"));
        assertEquals("مطالب اسفند ۱۴۰۲", texts(view(issue, R.id.textView9)));
        // The PDF link is tapped before the posts have loaded, so it depends only on the issue
        // passed to the screen.
        click(issue, R.id.tvPDF);
        assertEquals("http://magazine.example/magazine/download/24", nextStarted(activity).getDataString());
        waitUntil(() -> count(issue, R.id.rvData) == 20);
        assertTrue(texts(list(issue, R.id.rvData).getChildAt(0)).startsWith("بتن خودتراکم و کاربرد آن در سازه‌های شهری"));

        // The failed next page leaves the list at 20. A second scroll to the end retries it and
        // adds three posts, for 23.
        AppDriver.server().failNext("/mag/app/magazine/posts");
        scrollToEnd(issue, R.id.rvData);
        waitUntil(() -> DOWN.equals(toast()));
        assertEquals(20, count(issue, R.id.rvData));
        scrollToEnd(issue, R.id.rvData);
        waitUntil(() -> count(issue, R.id.rvData) == 23);
        RecyclerView rows = list(issue, R.id.rvData);
        View last = rows.getChildAt(rows.getChildCount() - 1);
        assertTrue(texts(last).startsWith("مدیریت پسماند ساختمانی در پروژه‌های شهری"));
        // The last row, from the retried page, still opens an article.
        opens(activity, "home", last, NashriyeDetailFragment.class, "مدیریت پسماند ساختمانی در پروژه‌های شهری");
    }

    @Test
    public void articleInTheArchiveTakesACommentThatShowsWhenOpenedAgain() {
        MainActivity activity = startMain(false);
        activity.findViewById(R.id.nashriye).performClick();
        idle();
        Fragment archive = top(tab(activity, "nashriye"));
        waitUntil(() -> count(archive, R.id.rvData) == 22);
        list(archive, R.id.rvData).getChildAt(1).performClick();
        idle();
        Fragment issue = top(tab(activity, "nashriye"));
        waitUntil(() -> count(issue, R.id.rvData) == 20);
        Fragment article = openArticle(activity, issue);
        // The article's HTML is read here without polling; openArticle has already waited for its
        // comments.
        String content = shadowOf((WebView) view(article, R.id.detail)).getLastLoadDataWithBaseURL().data;
        assertTrue(content.contains("<p>در این مطلب به موضوع «بتن خودتراکم و کاربرد آن در سازه‌های شهری» می‌پردازیم."));
        // texts joins the keyword rows with " | ".
        assertEquals("بتن خودتراکم | اجرا", texts(list(article, R.id.rvKeyWords)));
        assertTrue(texts(list(article, R.id.rvComment)).contains("مطلب بسیار کاربردی بود، ممنون."));
        click(article, R.id.tvShare);
        Intent share = nextStarted(activity).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("http://magazine.example/magazine/post/101", share.getStringExtra(Intent.EXTRA_TEXT));

        // Opening the form and leaving it with tvBack must return to the same article instance
        // before the real comment is written.
        click(article, R.id.btnComment);
        click(top(tab(activity, "nashriye")), R.id.tvBack);
        assertEquals(article, top(tab(activity, "nashriye")));
        click(article, R.id.btnComment);
        Fragment form = top(tab(activity, "nashriye"));
        // The nano timestamp makes the text unique, so the final check matches only this
        // submission.
        String comment = "نظر از آرشیو " + System.nanoTime();
        type(form, R.id.etName, "پرستو");
        type(form, R.id.etEmail, "parastoo@mail.example");
        type(form, R.id.etComment, comment);
        click(form, R.id.btnSend);
        // A successful send pops the form, so the article becomes the tab's top screen again and
        // the success toast shows.
        waitUntil(() -> top(tab(activity, "nashriye")) == article);
        assertEquals(activity.getString(R.string.successSendComment), toast());

        click(article, R.id.tvBack);
        assertEquals(issue, top(tab(activity, "nashriye")));
        Fragment again = openArticle(activity, issue);
        // The reopened article is a new instance that reloads its comments. The wait passes once a
        // row shows the name followed by " | " and the new text.
        waitUntil(() -> texts(list(again, R.id.rvComment)).contains("پرستو | ") && texts(list(again, R.id.rvComment)).contains(comment));
    }

    @Test
    public void commentFormRefusesMissingFieldsAndShowsTheServersError() {
        MainActivity activity = startMain(false);
        Fragment home = top(tab(activity, "home"));
        // The slider is awaited at six pages, and its second page opens an article whose keywords
        // show it has loaded.
        waitUntil(() -> ((ViewPager) view(home, R.id.vpHome)).getChildCount() == 6);
        ((ViewPager) view(home, R.id.vpHome)).getChildAt(1).performClick();
        idle();
        Fragment article = top(tab(activity, "home"));
        waitUntil(() -> count(article, R.id.rvKeyWords) > 0);
        click(article, R.id.btnComment);
        Fragment form = top(tab(activity, "home"));
        assertTrue(form instanceof CommentFragment);

        // Each row is name, email, comment and the toast expected. Names, emails and comments of
        // only spaces are refused like empty ones. Fields are checked in order, so each row fills
        // only the fields before the one that should fail.
        String[][] refused = {{" ", "", "", activity.getString(R.string.enterName)},
                {"سامان", " ", "", activity.getString(R.string.enterEmail)},
                {"سامان", "saman@", "", activity.getString(R.string.enterValidEmail)},
                {"سامان", "saman@mail.example", "  ", activity.getString(R.string.enterComment)}};
        for (String[] fields : refused) {
            type(form, R.id.etName, fields[0]);
            type(form, R.id.etEmail, fields[1]);
            type(form, R.id.etComment, fields[2]);
            click(form, R.id.btnSend);
            assertEquals(fields[3], toast());
        }
        // The last refused row left a valid name and email, so only the comment is replaced before
        // this failing send.
        AppDriver.server().failNext("/mag/app/magazine/add");
        type(form, R.id.etComment, "پرسشی درباره بتن");
        click(form, R.id.btnSend);
        waitUntil(() -> DOWN.equals(toast()));
        assertEquals(form, top(tab(activity, "home")));
        // On a failed send the form stays on top and keeps what was typed.
        assertEquals("پرسشی درباره بتن", texts(view(form, R.id.etComment)));
    }

    @Test
    public void anEmptyErrorBodyShowsTheGenericErrorOnAnArticlesCommentsAndOnSendingOne() {
        // The article's comment request fails with an empty body, giving the dialog and the
        // connectionError toast. The retry then loads at least two comments.
        AppDriver.server().failNextEmpty("/mag/app/magazine/comment");
        MainActivity activity = startMain(false);
        Fragment home = top(tab(activity, "home"));
        waitUntil(() -> ((ViewPager) view(home, R.id.vpHome)).getChildCount() == 6);
        ((ViewPager) view(home, R.id.vpHome)).getChildAt(1).performClick();
        waitUntil(() -> dialog() != null);
        String error = activity.getString(R.string.connectionError);
        assertEquals(error, toast());
        press(DialogAction.POSITIVE);
        Fragment article = top(tab(activity, "home"));
        waitUntil(() -> count(article, R.id.rvComment) >= 2);

        click(article, R.id.btnComment);
        Fragment form = top(tab(activity, "home"));
        type(form, R.id.etName, "سامان");
        type(form, R.id.etEmail, "saman@mail.example");
        type(form, R.id.etComment, "پرسشی درباره بتن");
        // Resetting the toasts keeps the earlier connectionError toast from satisfying the wait
        // below before the send has failed.
        ShadowToast.reset();
        AppDriver.server().failNextEmpty("/mag/app/magazine/add");
        click(form, R.id.btnSend);
        waitUntil(() -> error.equals(toast()));
        assertEquals(form, top(tab(activity, "home")));
    }

    @Test
    public void emptyErrorBodiesStillOfferTheRetryOrShowTheGenericError() {
        // Empty error bodies on the home and on the archive's first page must still bring up the
        // retry dialog, and each retry then fills its screen.
        AppDriver.server().failNextEmpty("/mag/app/home");
        MainActivity activity = startMain(false);
        waitUntil(() -> dialog() != null);
        press(DialogAction.POSITIVE);
        Fragment home = top(tab(activity, "home"));
        waitUntil(() -> texts(view(home, R.id.rlMag2)).length() > 0);

        AppDriver.server().failNextEmpty("/mag/app/magazine");
        activity.findViewById(R.id.nashriye).performClick();
        waitUntil(() -> dialog() != null);
        press(DialogAction.POSITIVE);
        Fragment archive = top(tab(activity, "nashriye"));
        waitUntil(() -> count(archive, R.id.rvData) == 22);
        // A failed next page with an empty body shows connectionError and leaves the archive at 22
        // rows.
        AppDriver.server().failNextEmpty("/mag/app/magazine");
        scrollToEnd(archive, R.id.rvData);
        waitUntil(() -> activity.getString(R.string.connectionError).equals(toast()));
        assertEquals(22, count(archive, R.id.rvData));
    }

    @Test
    public void homeLeftWhileItLoadsLeavesItsAnswerUnhandled() throws InterruptedException {
        // server() is called only for its effect, ahead of building the activity that sends the
        // first request.
        AppDriver.server();
        // The activity is created and started by hand, not resumed through startMain, so the test
        // controls when the main looper runs.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, new Intent()).create().start();
        // Adds the home screen, which sends its request.
        shadowOf(Looper.getMainLooper()).idle();
        // The home's answer arrives meanwhile; the paused main looper has not handled it yet.
        Thread.sleep(1000);
        // The activity is stopped and destroyed with the home answer still queued. The test has no
        // other assertion, so its outcome rests on idleWithoutCrash running what is left.
        main.stop().destroy();
        AppDriver.idleWithoutCrash();
    }

    private static Fragment openArticle(MainActivity activity, Fragment issue) {
        // The first post of the issue opens in the archive tab. The wait for at least two comments
        // means the article's data has been bound.
        Fragment article = opens(activity, "nashriye", list(issue, R.id.rvData).getChildAt(0), NashriyeDetailFragment.class,
                "بتن خودتراکم و کاربرد آن در سازه‌های شهری");
        waitUntil(() -> count(article, R.id.rvComment) >= 2);
        return article;
    }

    /**
     * Taps the view and checks that the tab's top screen is then of the given type and shows the text.
     */
    private static Fragment opens(MainActivity activity, String tag, View tapped, Class<?> screen, String shows) {
        tapped.performClick();
        idle();
        Fragment top = top(tab(activity, tag));
        assertTrue(top.toString(), screen.isInstance(top));
        // Both assertion messages carry the fragment's description or its view's text, to show
        // what was on screen when the check fails.
        assertTrue(texts(top.getView()), texts(top.getView()).contains(shows));
        return top;
    }

    private static int dot(ViewGroup dots, int index) {
        // Returns the resource id the dot's background drawable was created from, so the filled
        // and empty dots can be compared with R.drawable ids.
        return shadowOf(dots.getChildAt(index).getBackground()).getCreatedFromResId();
    }
}
