/*
 * Walks the concrete-quality contract request from the lab home through the form, its summary and
 * payment, and checks what the server then stores. openForm reaches the form from the lab tab and
 * waits for its description; fill types the fields listed in FIELDS in order and picks building
 * types and a frame from dialogs; addImage answers the system picker with a temporary file.
 * Payment is driven by confirm and comeBack, with server().markPaid deciding whether the return
 * counts as paid, and getConsistency on the lab interface reads the stored contract back. Other
 * tests cover form validation, double taps and closing the app while a request is pending.
 */
package ir.braderix.sivanmag;

import static ir.braderix.sivanmag.AppDriver.click;
import static ir.braderix.sivanmag.AppDriver.comeBack;
import static ir.braderix.sivanmag.AppDriver.confirm;
import static ir.braderix.sivanmag.AppDriver.count;
import static ir.braderix.sivanmag.AppDriver.idleWithoutCrash;
import static ir.braderix.sivanmag.AppDriver.dialog;
import static ir.braderix.sivanmag.AppDriver.error;
import static ir.braderix.sivanmag.AppDriver.idle;
import static ir.braderix.sivanmag.AppDriver.nextStarted;
import static ir.braderix.sivanmag.AppDriver.pick;
import static ir.braderix.sivanmag.AppDriver.press;
import static ir.braderix.sivanmag.AppDriver.row;
import static ir.braderix.sivanmag.AppDriver.server;
import static ir.braderix.sivanmag.AppDriver.startLab;
import static ir.braderix.sivanmag.AppDriver.startMain;
import static ir.braderix.sivanmag.AppDriver.tab;
import static ir.braderix.sivanmag.AppDriver.text;
import static ir.braderix.sivanmag.AppDriver.toast;
import static ir.braderix.sivanmag.AppDriver.top;
import static ir.braderix.sivanmag.AppDriver.type;
import static ir.braderix.sivanmag.AppDriver.view;
import static ir.braderix.sivanmag.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ir.braderix.sivanmag.children.AzmayeshgahFragment;
import ir.braderix.sivanmag.children.BetonFormDetailFragment;
import ir.braderix.sivanmag.children.BetonGharardadFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ContractTest {
    /**
     * The typed fields, in the order of the values in fill; et8 and et9 are absent because they
     * are filled from pick dialogs.
     */
    private static final int[] FIELDS = {R.id.et1, R.id.et2, R.id.et3, R.id.et4, R.id.et5, R.id.et6, R.id.et7,
            R.id.et10, R.id.et11, R.id.et12, R.id.et13, R.id.et14, R.id.et15};
    /**
     * The text input layouts in the order of the betonErrors string array, so index i of one
     * matches index i of the other.
     */
    private static final int[] LAYOUTS = {R.id.tl1, R.id.tl2, R.id.tl3, R.id.tl4, R.id.tl5, R.id.tl6, R.id.tl7,
            R.id.tl8, R.id.tl9, R.id.tl10, R.id.tl11, R.id.tl12, R.id.tl13, R.id.tl14, R.id.tl15};

    @Test
    public void aContractIsRequestedWithAnImageConfirmedLeftUnpaidThenPaidAndTrackingFindsIt() throws IOException {
        MainActivity activity = startMain(true);
        Fragment form = openForm(activity);
        assertEquals("قرارداد کنترل کیفیت بتن", text(form, R.id.textView));
        fill(form, "4412345671", "09120000101");
        addImage(activity, form);
        addImage(activity, form);
        LinearLayout images = view(form, R.id.linear3);
        assertEquals("عکس شماره 2", ((TextView) images.getChildAt(1)).getText().toString());
        // Removing the first image asks for confirmation; after confirming, the remaining image
        // keeps its label number 2 rather than being renumbered.
        images.getChildAt(0).performClick();
        idle();
        assertEquals("آیا برای حذف عکس اطمینان دارید؟", dialog().getContentView().getText().toString());
        press(DialogAction.POSITIVE);
        waitUntil(() -> images.getChildCount() == 1);
        assertNull(dialog());
        assertEquals("عکس شماره 2", ((TextView) images.getChildAt(0)).getText().toString());

        click(form, R.id.textView4);
        Fragment summary = top(tab(activity, "azmayeshga"));
        assertTrue(summary instanceof BetonFormDetailFragment);
        int[] labels = {R.id.textView21, R.id.textView26, R.id.textView28, R.id.textView31, R.id.textView32,
                R.id.textView36, R.id.textView37, R.id.textView34};
        // Expected summary rows for labels, in order: name, area with its unit, building types,
        // frame, and the values typed into et10, et14, et15 and et12.
        String[] shown = {"رضا امینی", "250 متر", "مسکونی, اداری", "فولادی", "21", "25", "30", "09130000100"};
        for (int i = 0; i < labels.length; i++)
            assertEquals(shown[i], row(summary, labels[i]));
        click(summary, R.id.textView17);
        assertTrue(dialog().getContentView().getText().toString().startsWith("هزینه قرارداد پیش از آغاز"));
        press(DialogAction.POSITIVE);

        // The rules checkbox must be ticked before payment can start, as the validation test
        // shows.
        click(summary, R.id.checkBox);
        // Returning to the app before the server marks the payment as paid yields the failure
        // toast and leaves the summary in place.
        String payment = confirm(activity, summary);
        comeBack(activity);
        waitUntil(() -> "پرداخت انجام نشد".equals(toast()));
        assertTrue(summary.isVisible());
        // A second confirmation returns the same payment link, so the unpaid attempt is reused
        // rather than a new one created.
        assertEquals(payment, confirm(activity, summary));
        // The payment id is the last path segment of the link, and marking it paid makes the next
        // return succeed and go back to the lab home.
        server().markPaid(Integer.parseInt(Uri.parse(payment).getLastPathSegment()));
        comeBack(activity);
        waitUntil(() -> top(tab(activity, "azmayeshga")) instanceof AzmayeshgahFragment);
        assertEquals("پرداخت با موفقیت انجام شد", toast());

        JsonArray found = MyApp.getLabInterface().getConsistency("4412345671").blockingFirst()
                .getJsonElement().getAsJsonObject().getAsJsonArray("contract");
        assertEquals(1, found.size());
        JsonObject contract = found.get(0).getAsJsonObject();
        // The server joins the two building types with the Arabic comma, while the form shows them
        // joined by a Latin comma.
        assertEquals("مسکونی، اداری", contract.get("buildName").getAsString());
        assertEquals("فولادی", contract.get("frameName").getAsString());
        assertEquals(25, contract.get("roof_resistance").getAsInt());
        // The stored contract carries a final price of 15000000 and payment status 1 after the
        // paid return.
        assertEquals(15000000, contract.get("final_price").getAsInt());
        assertEquals(1, contract.get("payment_status").getAsInt());
    }

    @Test
    public void theContractFormRefusesEmptyFieldsBadMobilesAnAreaOver3000AndUnacceptedRules() {
        MainActivity activity = startMain(true);
        Fragment form = openForm(activity);
        click(form, R.id.textView4);
        // Submitting the empty form sets one error on every layout, each matching the betonErrors
        // entry at the same index.
        String[] errors = activity.getResources().getStringArray(R.array.betonErrors);
        for (int i = 0; i < LAYOUTS.length; i++)
            assertEquals(errors[i], error(form, LAYOUTS[i]));

        // A ten-digit mobile starting with 0 and one lacking the leading 0 are both refused, and
        // the form stays on top.
        fill(form, "4422345672", "0912000010");
        type(form, R.id.et12, "9120000102");
        click(form, R.id.textView4);
        assertEquals("شماره موبایل معتبر نیست", error(form, R.id.tl4));
        assertEquals("شماره موبایل معتبر نیست", error(form, R.id.tl12));
        assertTrue(top(tab(activity, "azmayeshga")) instanceof BetonGharardadFragment);

        // An area above 3000 raises a toast and the field is set back to 3000.
        type(form, R.id.et6, "3001");
        assertEquals("زیربنا نباید بیشتر از ۳۰۰۰ متر مربع باشد", toast());
        assertEquals("3000", text(form, R.id.et6));
        type(form, R.id.et4, "09120000102");
        type(form, R.id.et12, "09120000103");
        click(form, R.id.textView4);
        Fragment summary = top(tab(activity, "azmayeshga"));
        click(summary, R.id.textView30);
        assertEquals("ابتدا قوانین را بپذیرید", toast());
        // Without the rules checkbox ticked, pressing pay shows a toast and starts no activity.
        assertNull(nextStarted(activity));
    }

    private static Fragment openForm(MainActivity activity) {
        Fragment home = top(tab(activity, "azmayeshga"));
        // The lab home's list must have loaded before the contract button is tapped.
        waitUntil(() -> count(home, R.id.rvData) > 0);
        click(home, R.id.textView14);
        Fragment form = top(tab(activity, "azmayeshga"));
        // The form's description comes from the server, so it is waited for before fields are
        // filled.
        waitUntil(() -> ((TextView) view(form, R.id.textView3)).length() > 0);
        return form;
    }

    /**
     * Fills every field: the typed ones, then two building types and a frame from their dialogs.
     */
    private static void fill(Fragment form, String nationalCode, String mobile) {
        String[] values = {"رضا امینی", nationalCode, "تهران، خیابان آزادی", mobile, "۱۲۳/۴", "250", "3", "21",
                "مهندس سارا نیک", "09130000100", "R-9", "25", "30"};
        for (int i = 0; i < FIELDS.length; i++)
            type(form, FIELDS[i], values[i]);
        click(form, R.id.et8);
        // Two building types, the first and third, are chosen and then confirmed; the frame dialog
        // takes the second entry with a single pick.
        pick(0, 2);
        press(DialogAction.POSITIVE);
        click(form, R.id.et9);
        pick(1);
        assertEquals("مسکونی, اداری", text(form, R.id.et8));
        assertEquals("فولادی", text(form, R.id.et9));
    }

    /**
     * Taps the add view and answers the system picker with a small PNG file, as a user picking it.
     */
    private static void addImage(Activity activity, Fragment form) throws IOException {
        int rows = ((LinearLayout) view(form, R.id.linear3)).getChildCount();
        click(form, R.id.relativeLayout2);
        // The tap must have started the picker for a result, and its action must be
        // ACTION_GET_CONTENT.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        File png = File.createTempFile("contract", ".png");
        png.deleteOnExit();
        // The file holds just these eight bytes and is deleted when the JVM exits.
        Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 26, '\n'});
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // Each accepted image adds one row to linear3, which is how the helper knows the result
        // was taken.
        waitUntil(() -> ((LinearLayout) view(form, R.id.linear3)).getChildCount() == rows + 1);
    }

    @Test
    public void theFormIgnoresAFrameTapBeforeItsDataTakesADecimalAreaAndItsSummarySendsOneContractForTwoTapsAndSurvivesClosing() {
        ActivityController<MainActivity> app = startLab();
        MainActivity activity = app.get();
        Fragment home = top(tab(activity, "azmayeshga"));
        waitUntil(() -> count(home, R.id.rvData) > 0);
        // Tapping et9 before the description loads must do nothing that disturbs fill, which then
        // picks the frame as usual.
        view(home, R.id.textView14).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment form = top(tab(activity, "azmayeshga"));
        view(form, R.id.et9).performClick();
        waitUntil(() -> ((TextView) view(form, R.id.textView3)).length() > 0);
        fill(form, "4462345673", "09120000104");
        // A decimal area is kept as typed and shown as 12.5 on the summary.
        type(form, R.id.et6, "12.5");
        click(form, R.id.textView4);
        Fragment summary = top(tab(activity, "azmayeshga"));
        assertEquals("12.5 متر", row(summary, R.id.textView26));
        click(summary, R.id.checkBox);
        view(summary, R.id.textView30).performClick();
        ((BetonFormDetailFragment) summary).onButtons(view(summary, R.id.textView30));
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        idle();
        assertEquals(1, MyApp.getLabInterface().getConsistency("4462345673").blockingFirst()
                .getJsonElement().getAsJsonObject().getAsJsonArray("contract").size());

        // Going back and submitting again opens a new summary whose payment request is still
        // pending when the activity is destroyed.
        activity.onBackPressed();
        idle();
        click(form, R.id.textView4);
        Fragment again = top(tab(activity, "azmayeshga"));
        click(again, R.id.checkBox);
        view(again, R.id.textView30).performClick();
        app.destroy();
        // The pending answer arrives after destroy, and idleWithoutCrash checks it does not crash
        // the app.
        idleWithoutCrash();
    }
}
