/*
 * Drives the tracking screens in MainActivity's peygiri tab against the server from AppDriver.
 * Covered are searching by mobile number or national code, the results list of contracts and
 * experiments, the contract and experiment records with their amounts, payments and reports, and a
 * retry after a failed request. Within one test the activity field is shared: search() starts
 * MainActivity on its first call, and later calls back out to the search screen before typing the
 * next key. Each link is checked through the intent it starts. A payment is completed by marking
 * it paid on the server and then returning to the activity.
 */
package ir.braderix.sivanmag;

import static ir.braderix.sivanmag.AppDriver.click;
import static ir.braderix.sivanmag.AppDriver.comeBack;
import static ir.braderix.sivanmag.AppDriver.count;
import static ir.braderix.sivanmag.AppDriver.idle;
import static ir.braderix.sivanmag.AppDriver.list;
import static ir.braderix.sivanmag.AppDriver.nextStarted;
import static ir.braderix.sivanmag.AppDriver.startMain;
import static ir.braderix.sivanmag.AppDriver.tab;
import static ir.braderix.sivanmag.AppDriver.text;
import static ir.braderix.sivanmag.AppDriver.toast;
import static ir.braderix.sivanmag.AppDriver.top;
import static ir.braderix.sivanmag.AppDriver.type;
import static ir.braderix.sivanmag.AppDriver.view;
import static ir.braderix.sivanmag.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;

import ir.braderix.sivanmag.children.PeygiriFragment;
import ir.braderix.sivanmag.children.PeygiriFragment2;
import ir.braderix.sivanmag.children.PeygiriFragment3;
import ir.braderix.sivanmag.children.PeygiriFragment4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrackingTest {
    /**
     * REPORTS and PAGES are parallel arrays: the report list at index j opens the print page named
     * at index j.
     */
    private static final int[] REPORTS = {R.id.rvData3, R.id.rvData4, R.id.rvData5, R.id.rvData6, R.id.rvData7, R.id.rvData8};
    private static final String[] PAGES = {"print_bolt", "print_khamesh", "print_maghze", "print_pich",
            "print_schmidt_hammer", "print_tension"};

    /**
     * Null at the start of every test, since JUnit makes a new instance per method. search() fills
     * it, and the test that needs the bare search screen sets it itself.
     */
    private MainActivity activity;

    @Test
    public void searchByPhoneListsTheOwnersContractsAndExperiments() {
        // The key is typed in Persian digits, yet the print-all link checked below carries it in
        // ASCII as 09121234567.
        Fragment results = search("۰۹۱۲۱۲۳۴۵۶۷");
        assertEquals(View.VISIBLE, view(results, R.id.rvData).getVisibility());
        // Contract rows are in rvData and experiment rows in rvData2. The expected texts are what
        // the server holds for this owner.
        assertEquals("تاریخ قرارداد : 1402/08/10", text(row(results, R.id.rvData, 0), R.id.textView1));
        assertEquals("250 متر - 4 سقف", text(row(results, R.id.rvData, 0), R.id.textView3));
        assertEquals("تعداد 3 - هزینه ۳٬۶۰۰٬۰۰۰", text(row(results, R.id.rvData2, 0), R.id.textView3));
        assertEquals("تعداد 4 - هزینه ۲٬۰۰۰٬۰۰۰", text(row(results, R.id.rvData2, 1), R.id.textView3));
        assertEquals("تعداد 2 - هزینه ۷۰۰٬۰۰۰", text(row(results, R.id.rvData2, 2), R.id.textView3));
        click(results, R.id.textView7);
        assertEquals("https://records.example/printfile/print_all/09121234567", nextStarted(activity).getDataString());

        // This national code owns experiments only, so the contract list is GONE and only rvData2
        // has rows.
        Fragment only = search("2283054192");
        assertEquals(View.GONE, view(only, R.id.rvData).getVisibility());
        assertEquals("تاریخ درخواست : 1402/12/10", text(row(only, R.id.rvData2, 0), R.id.textView1));
    }

    @Test
    public void searchRefusesAnEmptyOrShortKeyAndSaysWhenNothingMatches() {
        // Starts directly rather than through search(), because search() would submit a key and
        // wait for results.
        activity = startMain(true);
        activity.findViewById(R.id.peygiri).performClick();
        idle();
        Fragment search = top(tab(activity, "peygiri"));
        click(search, R.id.relativeLayout1);
        assertEquals("شماره موبایل یا کد ملی را وارد کنید", toast());
        // Nine digits falls short of the eleven a mobile number needs and the ten of a national
        // code, so the key is refused with a toast and no results screen.
        type(search, R.id.et1, "۰۹۱۲۱۲۳۴۵");
        click(search, R.id.relativeLayout1);
        assertEquals("شماره موبایل یا کد ملی معتبر وارد کنید", toast());
        // Well formed (09 plus nine digits) but unknown to the server. It gets the not-found toast
        // and the search screen stays on top, as the next assertion checks.
        type(search, R.id.et1, "09000000000");
        click(search, R.id.relativeLayout1);
        waitUntil(() -> "قرار داد یا آزمایشی با این شماره یافت نشد".equals(toast()));
        assertSame(search, top(tab(activity, "peygiri")));
        // The next request to this path fails with an empty body. That must show the connection
        // error toast, not the not-found one.
        AppDriver.server().failNextEmpty("/lab/app/consistency");
        click(search, R.id.relativeLayout1);
        waitUntil(() -> activity.getString(R.string.connectionError).equals(toast()));
    }

    @Test
    public void contractRecordShowsItsDataAmountsPaymentsAndReportsAndReloadsAfterPaying() {
        // Passing View.NO_ID taps the row itself, which replaces the results with that contract's
        // record.
        tap(row(search("0012345679"), R.id.rvData, 0), View.NO_ID);
        Fragment record = top(tab(activity, "peygiri"));
        assertTrue(record instanceof PeygiriFragment3);
        // Waiting until the report list has rows means the record's request has answered and the
        // other views are set.
        waitUntil(() -> count(record, R.id.rvData3) > 0);
        assertEquals("علی رضایی", value(record, R.id.textView21));
        assertEquals("مسکونی، تجاری", value(record, R.id.textView28));
        assertEquals("25", value(record, R.id.textView32));
        assertEquals("28", value(record, R.id.textView36));
        assertEquals("30", value(record, R.id.textView37));
        // The expected figures show the debt as total minus paid: 14,700,000 − 9,000,000 =
        // 5,700,000, with the 300,000 discount not taken off. The amounts are grouped with the
        // Arabic thousands sign.
        assertAmounts(record, "۱۴٬۷۰۰٬۰۰۰", "۹٬۰۰۰٬۰۰۰", "۳۰۰٬۰۰۰", "۵٬۷۰۰٬۰۰۰");
        assertEquals("مبلغ : ۹٬۰۰۰٬۰۰۰", text(row(record, R.id.rvData2, 0), R.id.textView1));
        assertEquals("نمونه‌برداری بتن سقف اول", text(row(record, R.id.rvData3, 1), R.id.textView7));

        // moreBtn toggles the details panel between its folded height and WRAP_CONTENT. The folded
        // value is read first so the second click can be checked to restore it.
        View details = view(record, R.id.linear2);
        int folded = details.getLayoutParams().height;
        click(record, R.id.moreBtn);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, details.getLayoutParams().height);
        click(record, R.id.moreBtn);
        assertEquals(folded, details.getLayoutParams().height);

        // textView16 and textView18 open the show and print documents of contract 1001. A report
        // row's textView2 opens that report's print page.
        click(record, R.id.textView16);
        assertEquals("https://records.example/contract/showdoc/1001", nextStarted(activity).getDataString());
        click(record, R.id.textView18);
        assertEquals("https://records.example/contract/printdoc/1001", nextStarted(activity).getDataString());
        tap(row(record, R.id.rvData3, 1), R.id.textView2);
        assertEquals("https://records.example/printfile/print_contract/2", nextStarted(activity).getDataString());

        // The unpaid row's textView2 opens the check page for payment 5002 on the lab host.
        tap(row(record, R.id.rvData, 0), R.id.textView2);
        assertEquals("http://lab.example/payment/check/5002", nextStarted(activity).getDataString());
        // After marking the payment paid on the server and returning, the record reloads. Payments
        // grow to two rows, paid reaches the full 14,700,000, debt is ۰, and the unpaid list is
        // hidden.
        AppDriver.server().markPaid(5002);
        comeBack(activity);
        waitUntil(() -> count(record, R.id.rvData2) == 2);
        assertAmounts(record, "۱۴٬۷۰۰٬۰۰۰", "۱۴٬۷۰۰٬۰۰۰", "۳۰۰٬۰۰۰", "۰");
        assertEquals(View.GONE, view(record, R.id.rvData).getVisibility());
    }

    @Test
    public void experimentRecordShowsItsAmountsAndPaymentsAndReloadsAfterPaying() {
        tap(row(search("09131234567"), R.id.rvData2, 0), View.NO_ID);
        Fragment record = top(tab(activity, "peygiri"));
        assertTrue(record instanceof PeygiriFragment4);
        waitUntil(() -> count(record, R.id.rvData) > 0);
        assertEquals("حسین کریمی", value(record, R.id.textView21));
        assertEquals("2", value(record, R.id.textView26));
        // Nothing is paid yet, so the whole 1,600,000 is still owed. Every report list is hidden
        // because this experiment holds no reports.
        assertAmounts(record, "۱٬۶۰۰٬۰۰۰", "۰", "۰", "۱٬۶۰۰٬۰۰۰");
        for (int report : REPORTS)
            assertEquals(View.GONE, view(record, report).getVisibility());

        tap(row(record, R.id.rvData, 0), R.id.textView2);
        assertEquals("http://lab.example/payment/check/5005", nextStarted(activity).getDataString());
        AppDriver.server().markPaid(5005);
        comeBack(activity);
        // Paying 5005 covers the full 1,600,000, so one payment row appears, debt drops to ۰ and
        // the unpaid list is hidden.
        waitUntil(() -> count(record, R.id.rvData2) == 1);
        assertAmounts(record, "۱٬۶۰۰٬۰۰۰", "۱٬۶۰۰٬۰۰۰", "۰", "۰");
        assertEquals(View.GONE, view(record, R.id.rvData).getVisibility());
    }

    /**
     * The owner's three experiments hold two report lists each, together all six.
     */
    @Test
    public void eachExperimentReportListShowsItsReportsAndOpensItsOwnPrintPage() {
        Fragment results = search("09121234567");
        // held[i] lists, as digit characters, the REPORTS indexes that experiment i has. For
        // example, "24" means rvData5 and rvData7, which open print_maghze and
        // print_schmidt_hammer.
        int[] experiments = {2001, 2003, 2004};
        String[] held = {"24", "15", "03"};
        for (int i = 0; i < experiments.length; i++) {
            tap(row(results, R.id.rvData2, i), View.NO_ID);
            Fragment record = top(tab(activity, "peygiri"));
            waitUntil(() -> count(record, R.id.rvData2) > 0);
            for (int j = 0; j < REPORTS.length; j++) {
                // The expression '0' + j gives the character code of digit j, and indexOf finds it
                // in held[i]. For j = 4, '4' is found in "24", so that list must be visible.
                boolean shown = held[i].indexOf('0' + j) >= 0;
                // The page name is the assertion message, so a failure names the report list that
                // was wrong.
                assertEquals(PAGES[j], shown ? View.VISIBLE : View.GONE, view(record, REPORTS[j]).getVisibility());
                if (!shown)
                    continue;
                tap(row(record, REPORTS[j], 0), R.id.textView2);
                assertEquals("https://lab.example/printfile/" + PAGES[j] + "/" + experiments[i],
                        nextStarted(activity).getDataString());
            }
            // Back returns to the results list so the next experiment's row at index i can be
            // tapped.
            activity.onBackPressed();
            idle();
        }
    }

    /**
     * Opens tracking from the drawer and searches for the key; answers the results screen.
     */
    private Fragment search(String key) {
        // The first call in a test starts MainActivity and opens tracking from the drawer, the
        // same way the empty-key test does by hand.
        if (activity == null) {
            activity = startMain(true);
            activity.findViewById(R.id.peygiri).performClick();
            idle();
        }
        // Backs out of any results or record screen until the search screen is on top, so one
        // activity serves several searches in a test.
        while (!(top(tab(activity, "peygiri")) instanceof PeygiriFragment)) {
            activity.onBackPressed();
            idle();
        }
        Fragment search = top(tab(activity, "peygiri"));
        type(search, R.id.et1, key);
        click(search, R.id.relativeLayout1);
        // Waits for the results screen, so callers pass a key the server has matches for. A key
        // with no matches keeps the search screen on top.
        waitUntil(() -> top(tab(activity, "peygiri")) instanceof PeygiriFragment2);
        return top(tab(activity, "peygiri"));
    }

    private static void assertAmounts(Fragment record, String total, String paid, String discount, String debt) {
        // The four amounts are looked up by id from the record's root view.
        assertEquals(total, text(record.getView(), R.id.textView20));
        assertEquals(paid, text(record.getView(), R.id.textView30));
        assertEquals(discount, text(record.getView(), R.id.textView39));
        assertEquals(debt, text(record.getView(), R.id.textView41));
    }

    /**
     * The value shown under a label of the details panel.
     */
    private static String value(Fragment record, int label) {
        View view = view(record, label);
        ViewGroup panel = (ViewGroup) view.getParent();
        // Relies on the layout placing each value directly after its label in the same parent. If
        // a label were the last child, getChildAt would return null and the read would fail.
        return ((TextView) panel.getChildAt(panel.indexOfChild(view) + 1)).getText().toString();
    }

    private static View row(Fragment fragment, int list, int position) {
        // The position is the child index within the list view, not an adapter position.
        return list(fragment, list).getChildAt(position);
    }

    private static void tap(View row, int id) {
        (id == View.NO_ID ? row : row.findViewById(id)).performClick();
        idle();
    }

    @Test
    public void aContractRecordOffersARetryAfterAnErrorWithAnEmptyBody() {
        Fragment results = search("0012345679");
        // Only the next contract request fails, so the retry after the positive button goes
        // through.
        AppDriver.server().failNextEmpty("/lab/app/consistency/contract");
        tap(row(results, R.id.rvData, 0), View.NO_ID);
        Fragment record = top(tab(activity, "peygiri"));
        waitUntil(() -> AppDriver.dialog() != null);
        // The failure shows both the connection error toast and a retry dialog. Pressing the
        // dialog's positive button repeats the request until the reports appear.
        assertEquals(activity.getString(R.string.connectionError), toast());
        AppDriver.press(DialogAction.POSITIVE);
        waitUntil(() -> count(record, R.id.rvData3) > 0);
    }
}
