package ir.braderix.sivanmag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import io.reactivex.plugins.RxJavaPlugins;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Drives the real activities under Robolectric against the stand-in server: starts the server
 * before the app builds its services, runs the main looper and waits for the app's requests.
 */
public final class AppDriver {
    private AppDriver() {
    }

    public static StubServer server() {
        try {
            // An IOException from starting is rethrown unchecked, so callers need no throws
            // clause.
            return StubServer.start();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * MainActivity as FirstActivity starts it: on the magazine home, or on the lab screen.
     */
    public static MainActivity startMain(boolean lab) {
        // Called before building the activity, whose setup makes the first requests.
        server();
        Intent intent = new Intent();
        // The "which" extra set to true opens the lab screen. Without it the magazine home opens.
        if (lab)
            intent.putExtra("which", true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Runs the main looper (moving its clock on, for posted delays) until the condition holds, while
     * the app's request threads answer.
     */
    public static void waitUntil(BooleanSupplier condition) {
        // The deadline is 15 seconds of wall-clock time. Each round moves the looper clock on 50
        // ms and sleeps 10 ms so request threads can deliver.
        long deadline = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // The looper always runs once before the first check, so work already posted is
            // handled.
            if (condition.getAsBoolean())
                return;
            if (System.currentTimeMillis() > deadline)
                fail("timed out waiting for the screen");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Lets pending work finish: the looper's posted tasks and a request or two.
     */
    public static void idle() {
        // Spends about 300 ms of real time, covering several looper passes and any quick replies.
        long until = System.currentTimeMillis() + 300;
        waitUntil(() -> System.currentTimeMillis() > until);
    }

    /**
     * The visible child of a tab container (MainHomeFragment and the like).
     */
    public static Fragment top(Fragment container) {
        Fragment visible = null;
        // When more than one child is shown, the last one wins. The result is null when none is
        // shown.
        for (Fragment child : container.getChildFragmentManager().getFragments())
            if (child != null && child.isAdded() && !child.isHidden())
                visible = child;
        return visible;
    }

    public static Fragment tab(FragmentActivity activity, String tag) {
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    public static <T extends View> T view(Fragment fragment, int id) {
        return fragment.getView().findViewById(id);
    }

    public static void click(Fragment fragment, int id) {
        view(fragment, id).performClick();
        idle();
    }

    public static void type(Fragment fragment, int id, String text) {
        EditText editText = view(fragment, id);
        editText.setText(text);
    }

    /**
     * Lays the list out at its full height so every row it holds is bound.
     */
    public static RecyclerView list(Fragment fragment, int id) {
        RecyclerView list = view(fragment, id);
        // The width is fixed at 1080. The height may grow to 20000, so every row fits and is
        // bound, and getChildAt can reach it.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    public static int count(Fragment fragment, int id) {
        RecyclerView.Adapter adapter = ((RecyclerView) view(fragment, id)).getAdapter();
        // A list with no adapter yet counts as 0, so waitUntil can poll before any data arrives.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    public static MaterialDialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null when the latest dialog is not a MaterialDialog or has been dismissed. Waiting for
        // non-null therefore waits for a shown one.
        return dialog instanceof MaterialDialog && dialog.isShowing() ? (MaterialDialog) dialog : null;
    }

    public static void press(DialogAction action) {
        // Call this only while a dialog is shown: dialog() is null otherwise.
        dialog().getActionButton(action).performClick();
        idle();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static Intent nextStarted(Activity activity) {
        // Each call takes the next started intent off the queue. It returns null when none is
        // left.
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Taps the rows at these positions in the latest dialog's list.
     */
    public static void pick(int... positions) {
        RecyclerView items = dialog().getRecyclerView();
        // The list is laid out tall enough that findViewHolderForAdapterPosition finds each row. A
        // position not laid out would give null.
        items.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        items.layout(0, 0, 1080, items.getMeasuredHeight());
        for (int position : positions)
            items.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /**
     * Scrolls the list to its top and then down as far as it goes, as swipes do, so that its scroll
     * listener runs.
     */
    public static void scrollToEnd(Fragment fragment, int id) {
        RecyclerView list = view(fragment, id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 800);
        list.scrollBy(0, -100000);
        list.scrollBy(0, 100000);
        idle();
    }

    /**
     * The latest toast's colour (Toasty tells success and error apart by it).
     */
    public static int toastColor() {
        // Toasty's background is assumed to be a GradientDrawable. Any other drawable fails the
        // cast.
        return ((GradientDrawable) ShadowToast.getLatestToast().getView().getBackground()).getColor().getDefaultColor();
    }

    /**
     * The user leaves for a page the app opened (browser, payment) and comes back.
     */
    public static void comeBack(Activity activity) {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // Pause, stop, restart, start and resume are called in lifecycle order, ending resumed as
        // a returning user would.
        instrumentation.callActivityOnPause(activity);
        instrumentation.callActivityOnStop(activity);
        instrumentation.callActivityOnRestart(activity);
        instrumentation.callActivityOnStart(activity);
        instrumentation.callActivityOnResume(activity);
        idle();
    }

    /**
     * What a pull on the SwipeRefreshLayout does: its spinner turns and the fragment is told.
     */
    public static void pullToRefresh(Fragment fragment, int id) {
        SwipeRefreshLayout swipe = view(fragment, id);
        // setRefreshing does not call the listener, so onRefresh is called by hand. The fragment
        // must implement OnRefreshListener.
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) fragment).onRefresh();
    }

    /**
     * The texts of every TextView in the view, in layout order, joined by " | ".
     */
    public static String texts(View view) {
        // A TextView, a Button included, gives its own text even when empty.
        if (view instanceof TextView)
            return ((TextView) view).getText().toString();
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = texts(((ViewGroup) view).getChildAt(i));
                // Empty child texts are skipped. For example, "a", "" and "b" give "a | b", with
                // no doubled separator.
                if (!text.isEmpty())
                    texts.append(texts.length() > 0 ? " | " : "").append(text);
            }
        return texts.toString();
    }

    public static String text(Fragment fragment, int id) {
        return text(fragment.getView(), id);
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    public static String error(Fragment fragment, int id) {
        // String.valueOf makes a field with no error read as "null" instead of throwing.
        return String.valueOf(((TextInputLayout) view(fragment, id)).getError());
    }

    /**
     * The value a summary shows beside this label.
     */
    public static String row(Fragment summary, int label) {
        ViewGroup rows = (ViewGroup) view(summary, label).getParent();
        // The value is the label's next sibling in the same parent.
        return ((TextView) rows.getChildAt(rows.indexOfChild(view(summary, label)) + 1)).getText().toString();
    }

    /**
     * Confirms a request's summary and answers the payment page it opens: the page's address.
     */
    public static String confirm(Activity activity, Fragment summary) {
        click(summary, R.id.textView30);
        // Waits until the payment page has been started before taking it off the queue.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent page = nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertTrue(page.getDataString().startsWith("http://lab.example/payment/check/"));
        assertEquals("در حال انتقال به صفحه پرداخت", toast());
        return page.getDataString();
    }

    /**
     * MainActivity started on the lab screen, with its controller, so that a test can destroy it
     * as a rotation or the system does.
     */
    public static ActivityController<MainActivity> startLab() {
        server();
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("which", true)).setup();
        idle();
        return app;
    }

    /**
     * Lets the requests still out answer, as idle does, and fails on an error that no screen took
     * (RxJava hands it on as undeliverable): on a device such an error ends the app.
     */
    public static void idleWithoutCrash() {
        List<Throwable> crashes = new ArrayList<>();
        // Errors are collected for the two idles below. The finally block puts the default handler
        // back for later tests.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            idle();
            idle();
        } finally {
            RxJavaPlugins.setErrorHandler(null);
        }
        // Comparing with "[]" prints any collected errors in the failure message.
        assertEquals("[]", crashes.toString());
    }
}
