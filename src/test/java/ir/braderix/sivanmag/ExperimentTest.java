/*
 * Tests the lab experiment request: choosing an experiment from the list, filling its form from a
 * stored contract's file number, totalling the price, paying and reading the stored experiment
 * back. openForm opens the experiment list, refreshes it and taps one row, returning whatever
 * fragment is then on top of the lab tab. The payment path uses confirm, comeBack and
 * server().markPaid as for contracts, and getConsistency finds the experiment by the mobile
 * number. The other tests cover validation, large and decimal counts, a failed contract lookup and
 * destroying the activity while a request is pending.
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
import static ir.braderix.sivanmag.AppDriver.list;
import static ir.braderix.sivanmag.AppDriver.nextStarted;
import static ir.braderix.sivanmag.AppDriver.press;
import static ir.braderix.sivanmag.AppDriver.pullToRefresh;
import static ir.braderix.sivanmag.AppDriver.row;
import static ir.braderix.sivanmag.AppDriver.server;
import static ir.braderix.sivanmag.AppDriver.startLab;
import static ir.braderix.sivanmag.AppDriver.startMain;
import static ir.braderix.sivanmag.AppDriver.tab;
import static ir.braderix.sivanmag.AppDriver.text;
import static ir.braderix.sivanmag.AppDriver.toast;
import static ir.braderix.sivanmag.AppDriver.toastColor;
import static ir.braderix.sivanmag.AppDriver.top;
import static ir.braderix.sivanmag.AppDriver.type;
import static ir.braderix.sivanmag.AppDriver.view;
import static ir.braderix.sivanmag.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ir.braderix.sivanmag.children.AzmayeshFormDetailFragment;
import ir.braderix.sivanmag.children.AzmayeshFormFragment;
import ir.braderix.sivanmag.children.AzmayeshListFragment;
import ir.braderix.sivanmag.children.AzmayeshgahFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ExperimentTest {

    @Test
    public void anExperimentIsRequestedForAStoredContractConfirmedLeftUnpaidThenPaid() {
        MainActivity activity = startMain(true);
        // The contract is stored straight through the lab interface, and its returned id serves as
        // the file number typed into the form.
        String file = MyApp.getLabInterface().contractAdd("مریم کاظمی", "4432345675", "شیراز، خیابان زند", "09120000201",
                "۵۵", "120", "2", "R-3", Collections.singletonList(1), 1, "25", "25", "25", "مهندس نیک", "09130000200",
                new ArrayList<>()).blockingFirst().getJsonElement().getAsJsonObject().get("id").getAsString();
        Fragment form = openForm(activity, 1);
        assertEquals("آزمایش چکش اشمیت", text(form, R.id.textView));
        assertEquals("قیمت پایه : ۸۰۰٬۰۰۰ تومان", text(form, R.id.textView4));
        type(form, R.id.et3, file);
        // Typing the file number triggers a server lookup that fills name, national code, address
        // and mobile.
        waitUntil(() -> text(form, R.id.et1).equals("مریم کاظمی"));
        assertEquals("4432345675", text(form, R.id.et2));
        assertEquals("شیراز، خیابان زند", text(form, R.id.et4));
        assertEquals("09120000201", text(form, R.id.et5));
        type(form, R.id.et6, "3");
        idle();
        // A count of 3 at the base price of 800,000 gives 2,400,000, shown in Persian digits with
        // Persian separators.
        assertEquals("۲٬۴۰۰٬۰۰۰", text(form, R.id.et7));

        click(form, R.id.textView5);
        Fragment summary = top(tab(activity, "azmayeshga"));
        assertTrue(summary instanceof AzmayeshFormDetailFragment);
        assertEquals(file, row(summary, R.id.textView23));
        assertEquals("۲٬۴۰۰٬۰۰۰", row(summary, R.id.textView28));
        click(summary, R.id.textView17);
        assertTrue(dialog().getContentView().getText().toString().startsWith("نتیجه آزمایش پس از پرداخت"));
        press(DialogAction.POSITIVE);
        click(summary, R.id.checkBox);
        String payment = confirm(activity, summary);
        comeBack(activity);
        // As with contracts, returning before payment gives the failure toast and a second confirm
        // gives the same link.
        waitUntil(() -> "پرداخت انجام نشد".equals(toast()));
        assertTrue(summary.isVisible());
        assertEquals(payment, confirm(activity, summary));
        server().markPaid(Integer.parseInt(Uri.parse(payment).getLastPathSegment()));
        comeBack(activity);
        waitUntil(() -> top(tab(activity, "azmayeshga")) instanceof AzmayeshgahFragment);
        assertEquals("پرداخت با موفقیت انجام شد", toast());
        // The success toast is shown in greenAccent700.
        assertEquals(ContextCompat.getColor(activity, R.color.greenAccent700), toastColor());

        // The experiment is found here by the mobile number typed on the stored contract.
        JsonArray found = MyApp.getLabInterface().getConsistency("09120000201").blockingFirst()
                .getJsonElement().getAsJsonObject().getAsJsonArray("experiment");
        assertEquals(1, found.size());
        JsonObject experiment = found.get(0).getAsJsonObject();
        assertEquals("آزمایش چکش اشمیت", experiment.get("expName").getAsString());
        assertEquals(3, experiment.get("exp_request").getAsInt());
        assertEquals(1, experiment.get("payment_status").getAsInt());
    }

    @Test
    public void theExperimentFormRefusesEmptyFieldsABadNationalCodeABadMobileAndNoCountAndTotalsLargeCounts() {
        MainActivity activity = startMain(true);
        Fragment form = openForm(activity, 0);
        click(form, R.id.textView5);
        // The six layouts are paired by index with the azmayeshErrors entries.
        String[] errors = activity.getResources().getStringArray(R.array.azmayeshErrors);
        int[] layouts = {R.id.tl1, R.id.tl2, R.id.tl3, R.id.tl4, R.id.tl5, R.id.tl6};
        for (int i = 0; i < layouts.length; i++)
            assertEquals(errors[i], error(form, layouts[i]));

        type(form, R.id.et1, "نادر صالحی");
        type(form, R.id.et2, "4412345670");
        // The file number is left as 0 here; the checks below are made on national code, mobile
        // and count.
        type(form, R.id.et3, "0");
        type(form, R.id.et4, "کرج، میدان آزادی");
        type(form, R.id.et5, "9120000202");
        type(form, R.id.et6, "0");
        click(form, R.id.textView5);
        assertEquals("کد ملی معتبر نیست", error(form, R.id.tl2));
        assertEquals("شماره موبایل معتبر نیست", error(form, R.id.tl5));
        // A count of 0 is refused with the same message that the decimal count 1.5 gets in the
        // last test.
        assertEquals("تعداد باید بیشتر از صفر باشد", error(form, R.id.tl6));
        assertTrue(top(tab(activity, "azmayeshga")) instanceof AzmayeshFormFragment);

        type(form, R.id.et2, "4412345671");
        type(form, R.id.et5, "09120000202");
        type(form, R.id.et6, "2000");
        click(form, R.id.textView5);
        Fragment summary = top(tab(activity, "azmayeshga"));
        // 2000 at the first row's base price of 1,200,000 totals 2,400,000,000, so a large total
        // is shown in full.
        assertEquals("۲٬۴۰۰٬۰۰۰٬۰۰۰", row(summary, R.id.textView28));
        click(summary, R.id.textView30);
        assertEquals("ابتدا قوانین را بپذیرید", toast());
        assertNull(nextStarted(activity));
    }

    /**
     * Opens the experiment list from the lab home, refreshes it and taps the experiment at this row.
     */
    private static Fragment openForm(MainActivity activity, int row) {
        Fragment home = top(tab(activity, "azmayeshga"));
        waitUntil(() -> count(home, R.id.rvData) > 0);
        click(home, R.id.textView15);
        AzmayeshListFragment experiments = (AzmayeshListFragment) top(tab(activity, "azmayeshga"));
        // Six experiments are expected both before and after the refresh, so refreshing replaces
        // the rows rather than adding to them.
        waitUntil(() -> count(experiments, R.id.rvData) == 6);
        pullToRefresh(experiments, R.id.swipeRefresh);
        idle();
        waitUntil(() -> count(experiments, R.id.rvData) == 6);
        // The first row's base price is 1,200,000, which the form multiplies by the count.
        assertEquals("قیمت پایه : ۱٬۲۰۰٬۰۰۰ تومان", text(list(experiments, R.id.rvData).getChildAt(0), R.id.itemPrice));
        list(experiments, R.id.rvData).getChildAt(row).performClick();
        idle();
        return top(tab(activity, "azmayeshga"));
    }

    @Test
    public void theFormSurvivesAnEmptyLookupErrorAnOverlongFileNumberADecimalCountAndClosingTheSummaryBeforeTheAnswer() {
        ActivityController<MainActivity> app = startLab();
        MainActivity activity = app.get();
        Fragment form = openForm(activity, 0);
        // Only the next contract lookup fails with an empty body, so the later lookup of 1002
        // succeeds.
        server().failNextEmpty("/lab/app/experiment/loadContract");
        type(form, R.id.et3, "1002");
        waitUntil(() -> activity.getString(R.string.connectionError).equals(toast()));
        // After the failure the file number field is still enabled, so the user can type again.
        assertTrue(view(form, R.id.et3).isEnabled());
        // An overlong file number is typed and the looper run, so the test fails here if it
        // crashes the form.
        type(form, R.id.et3, "10020000000");
        idle();
        type(form, R.id.et3, "1002");
        waitUntil(() -> text(form, R.id.et1).equals("مریم احمدی"));
        type(form, R.id.et6, "1.5");
        click(form, R.id.textView5);
        assertEquals("تعداد باید بیشتر از صفر باشد", error(form, R.id.tl6));
        type(form, R.id.et6, "2");
        click(form, R.id.textView5);
        Fragment summary = top(tab(activity, "azmayeshga"));
        click(summary, R.id.checkBox);
        view(summary, R.id.textView30).performClick();
        // Destroying the activity before the payment answer arrives must neither crash nor start
        // the payment activity.
        app.destroy();
        idleWithoutCrash();
        assertNull(nextStarted(activity));
    }
}
