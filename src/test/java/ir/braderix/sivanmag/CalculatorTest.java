/*
 * Drives the app's four engineering calculators through its real screens under Robolectric and
 * checks their answers: rebar tensile grading, concrete sample counts, concrete compressive
 * acceptance and bolt force checks. Each test reaches a calculator through open, which starts a
 * fresh MainActivity, walks the drawer's calculation submenu and waits for the title and
 * description the server sends. It then fills fields with AppDriver helpers and reads the outcome
 * from a toast or from the dialog that result and assertVerdict open. The activity field is set by
 * open and read by assertVerdict to resolve colours, so open must run before any verdict check.
 */
package ir.braderix.sivanmag;

import static ir.braderix.sivanmag.AppDriver.click;
import static ir.braderix.sivanmag.AppDriver.dialog;
import static ir.braderix.sivanmag.AppDriver.idle;
import static ir.braderix.sivanmag.AppDriver.pick;
import static ir.braderix.sivanmag.AppDriver.startMain;
import static ir.braderix.sivanmag.AppDriver.tab;
import static ir.braderix.sivanmag.AppDriver.text;
import static ir.braderix.sivanmag.AppDriver.toast;
import static ir.braderix.sivanmag.AppDriver.type;
import static ir.braderix.sivanmag.AppDriver.view;
import static ir.braderix.sivanmag.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {
    /**
     * Dialog texts for the concrete-acceptance verdicts; the tests pair each one with its own
     * colour in assertVerdict.
     */
    private static final String ACCEPTED = "بتن قابل قبول است.";
    private static final String REJECTED = "بتن غیر قابل قبول است.";
    private static final String REFERRED = "بتن عدم پذیرش قطعی است. تشخیص قبولی و غیر قابل قبولی بتن نیاز به بررسی و تشخیص توسط مشاور و یا ناظر پروژه می باشد!";

    /**
     * Set by each open call, so it always holds the activity of the most recently opened
     * calculator.
     */
    private MainActivity activity;

    @Test
    public void rebarCalculatorNamesTheGrade() {
        Fragment calc = open(R.id.mohasebat1, "calc1", "ارزیابی آزمایش کشش میلگرد");
        type(calc, R.id.et1, "400");
        type(calc, R.id.et2, "600");
        type(calc, R.id.et3, "12");
        assertEquals("آرماتور می تواند بعنوان آرماتور S400 (AIII) و S340 (AII) استفاده گردد", result(calc));
    }

    @Test
    public void rebarCalculatorRefusesMissingValuesTakesOneElongationAndGradesByItsRules() {
        Fragment calc = open(R.id.mohasebat1, "calc1", "ارزیابی آزمایش کشش میلگرد");
        click(calc, R.id.textView5);
        assertEquals("تنش تسلیم را وارد کنید.", toast());
        // keys feeds real key events, so the dot in 330.5 is dropped by the field and 3305
        // remains, showing the yield field takes digits only.
        keys(calc, R.id.et1, "330.5");
        assertEquals("3305", text(calc, R.id.et1));
        type(calc, R.id.et1, "330");
        click(calc, R.id.textView5);
        assertEquals("مقاومت نهایی را وارد کنید.", toast());
        type(calc, R.id.et2, "600");
        click(calc, R.id.textView5);
        // Yield and ultimate strength are now set, so the message asks for either elongation
        // field, et3 or et4.
        assertEquals("یکی از دو مقدار ε10 یا ε5 را وارد کنید .", toast());

        type(calc, R.id.et3, "20");
        // Filling one elongation field disables the other, so only one of the two ever reaches the
        // grading.
        assertFalse(view(calc, R.id.et4).isEnabled());
        assertEquals("آرماتور برای استفاده در بتن نامناسب است.", result(calc));
        type(calc, R.id.et1, "350");
        type(calc, R.id.et2, "490");
        // A yield of 350 with an ultimate of 490 is refused even though the elongation of 20 is
        // high.
        assertEquals("آرماتور برای استفاده در بتن نامناسب است.", result(calc));
        type(calc, R.id.et2, "550");
        type(calc, R.id.et3, "10");
        // With 350 and 550 the grading names a single grade; with 400, 600 and 12 in the first
        // test it names two.
        assertEquals("آرماتور در رده S340 یا AII قراردارد.", result(calc));

        type(calc, R.id.et3, "");
        // Clearing et3 re-enables et4, and filling et4 then disables et3, so the lock follows
        // whichever field holds text.
        assertTrue(view(calc, R.id.et4).isEnabled());
        type(calc, R.id.et4, "10");
        assertFalse(view(calc, R.id.et3).isEnabled());
        type(calc, R.id.et1, "500");
        type(calc, R.id.et2, "650");
        // The same test covers grading from et4 alone: 500 and 650 with an elongation of 10 name
        // three grades.
        assertEquals("آرماتور می تواند بعنوان آرماتور S500 (AIV) و S400 (AIII) و S340 (AII) استفاده گردد", result(calc));
    }

    @Test
    public void sampleCountCalculatorCountsTheSamples() {
        Fragment calc = open(R.id.mohasebat2, "calc2", "برآورد تعداد نمونه‌های بتن");
        type(calc, R.id.et1, "175");
        type(calc, R.id.et2, "9");
        click(calc, R.id.et3);
        pick(0);
        assertEquals("فلزی", text(calc, R.id.et3));
        // With an area of 175, 9 floors and the first frame type, the count comes out at 25.
        assertEquals("تعداد کل نمونه برداری بتن در یک پروژه برابر است با 25", result(calc));
    }

    /**
     * Concrete frames add samples by area; each case lies in another floor band.
     */
    @Test
    public void sampleCountFollowsTheFloorBandsAndTheConcreteFrameByArea() {
        Fragment calc = open(R.id.mohasebat2, "calc2", "برآورد تعداد نمونه‌های بتن");
        // As with the rebar yield field, the area field drops the dot, leaving 1755.
        keys(calc, R.id.et1, "175.5");
        assertEquals("1755", text(calc, R.id.et1));
        click(calc, R.id.et3);
        pick(1);
        assertEquals("بتنی", text(calc, R.id.et3));
        // Each row holds area, floor count and expected total; after the second frame type is
        // picked, 175 m² on 9 floors gives 43, 350 on 7 gives 60 and 800 on 3 gives 54, each in
        // another floor band.
        String[][] cases = {{"175", "9", "43"}, {"350", "7", "60"}, {"800", "3", "54"}};
        for (String[] sample : cases) {
            type(calc, R.id.et1, sample[0]);
            type(calc, R.id.et2, sample[1]);
            assertEquals("تعداد کل نمونه برداری بتن در یک پروژه برابر است با " + sample[2], result(calc));
        }
    }

    @Test
    public void concreteAcceptanceCalculatorGivesItsVerdict() {
        Fragment calc = open(R.id.mohasebat3, "calc3", "پذیرش مقاومت فشاری بتن");
        // Required strength 250 against three samples whose mean is 263.3 but whose lowest is 240
        // gives the referral verdict.
        samples(calc, "250", "240", "270", "280");
        assertVerdict(calc, REFERRED, R.color.color4A9);
    }

    @Test
    public void concreteAcceptanceVerdictsAndAddedSamples() {
        Fragment calc = open(R.id.mohasebat3, "calc3", "پذیرش مقاومت فشاری بتن");
        // Mean 260 with no sample under 250 is accepted; 250, 200, 250, 260 and 250, 200, 300, 300
        // are both rejected, the second although its mean of 266.7 is above the required 250.
        samples(calc, "250", "250", "260", "270");
        assertVerdict(calc, ACCEPTED, R.color.colorBBC);
        samples(calc, "250", "200", "250", "260");
        assertVerdict(calc, REJECTED, R.color.colorD90);
        samples(calc, "250", "200", "300", "300");
        assertVerdict(calc, REJECTED, R.color.colorD90);

        samples(calc, "250", "240", "270", "280");
        ViewGroup added = view(calc, R.id.linear4);
        // Two taps add two extra sample rows to linear4.
        click(calc, R.id.textView6);
        click(calc, R.id.textView6);
        // The second added row is labelled 5, so added rows are numbered after the three fixed
        // sample fields.
        assertEquals("مقاومت فشاری 5", ((TextInputLayout) added.getChildAt(1)).getHint().toString().trim());
        ((EditText) added.getChildAt(1).findViewById(R.id.et16)).setText("300");
        assertVerdict(calc, ACCEPTED, R.color.colorBBC);
        // One tap on textView7 removes every added row, not just the last.
        click(calc, R.id.textView7);
        assertEquals(0, added.getChildCount());
        // With the extra rows gone, the original three samples give the referral verdict again.
        assertVerdict(calc, REFERRED, R.color.color4A9);
    }

    @Test
    public void boltCalculatorChecksTheForce() {
        Fragment calc = open(R.id.mohasebat4, "calc4", "کنترل نیروی پیچ و مهره");
        // Picking the thread type first fills the size list, whose fifth entry is M20 for coarse
        // threads.
        click(calc, R.id.dandeDorosht);
        click(calc, R.id.et1);
        pick(4);
        assertEquals("M20", text(calc, R.id.et1));
        click(calc, R.id.ten);
        type(calc, R.id.et2, "255");
        // A force of 255 for M20 at grade ten is accepted; the next test shows 254 is rejected, so
        // the limit lies between them.
        assertVerdict(calc, "قابل قبول است.", R.color.colorBBC);
    }

    @Test
    public void boltVerdictFollowsTheThreadsTableAndTheGradesRow() {
        Fragment calc = open(R.id.mohasebat4, "calc4", "کنترل نیروی پیچ و مهره");
        click(calc, R.id.dandeDorosht);
        click(calc, R.id.et1);
        pick(4);
        click(calc, R.id.ten);
        type(calc, R.id.et2, "254");
        assertVerdict(calc, "غیر قابل قبول است.", R.color.colorD90);

        click(calc, R.id.dandeRiz);
        // Switching thread type clears the chosen size, so the size must be picked again before
        // calculating.
        assertEquals("", text(calc, R.id.et1));
        click(calc, R.id.textView5);
        assertEquals("سایز پیچ و مهره را انتخاب کنید.", toast());
        click(calc, R.id.et1);
        pick(1);
        assertEquals("M12 x 1.25", text(calc, R.id.et1));
        click(calc, R.id.eight);
        type(calc, R.id.et2, "73.7");
        // For M12 x 1.25 at grade eight, 73.7 is accepted and 73.6 rejected.
        assertVerdict(calc, "قابل قبول است.", R.color.colorBBC);
        type(calc, R.id.et2, "73.6");
        assertVerdict(calc, "غیر قابل قبول است.", R.color.colorD90);
    }

    @Test
    public void rebarBelowEveryGradesElongationIsRefusedAndAnOverlongValueReported() {
        Fragment calc = open(R.id.mohasebat1, "calc1", "ارزیابی آزمایش کشش میلگرد");
        type(calc, R.id.et1, "340");
        type(calc, R.id.et2, "500");
        type(calc, R.id.et3, "9");
        // A yield of 340 and ultimate of 500 with an elongation of 9 is refused for every grade.
        assertEquals("آرماتور برای استفاده در بتن نامناسب است.", result(calc));
        // An eleven-digit value the calculator cannot read is reported with the same message as an
        // empty field.
        type(calc, R.id.et2, "99999999999");
        click(calc, R.id.textView5);
        assertEquals("مقاومت نهایی را وارد کنید.", toast());
    }

    @Test
    public void calculatorsReportAValueTheyCannotRead() {
        Fragment calc = open(R.id.mohasebat2, "calc2", "برآورد تعداد نمونه‌های بتن");
        // The overlong area is reported as a missing area once the calculate button is pressed.
        type(calc, R.id.et1, "99999999999");
        type(calc, R.id.et2, "3");
        click(calc, R.id.et3);
        pick(0);
        click(calc, R.id.textView5);
        assertEquals("مساحت زمین را وارد کنید.", toast());

        calc = open(R.id.mohasebat3, "calc3", "پذیرش مقاومت فشاری بتن");
        // A lone dot in a sample field cannot be read and is reported as a missing strength.
        samples(calc, "250", ".", "270", "280");
        click(calc, R.id.textView5);
        assertEquals("مقاومت فشاری را وارد کنید.", toast());

        calc = open(R.id.mohasebat4, "calc4", "کنترل نیروی پیچ و مهره");
        click(calc, R.id.dandeDorosht);
        click(calc, R.id.et1);
        pick(4);
        click(calc, R.id.ten);
        type(calc, R.id.et2, ".");
        click(calc, R.id.textView5);
        assertEquals("نیرو را وارد کنید.", toast());
    }

    @Test
    public void calculatorsShowTheGenericErrorOnAnEmptyErrorBody() {
        // Each failure below is set on the server before its row is tapped, so every calculator
        // meets an empty error body on its title request.
        MainActivity main = startMain(true);
        main.findViewById(R.id.calculation).performClick();
        for (int row : new int[]{R.id.mohasebat1, R.id.mohasebat2, R.id.mohasebat3, R.id.mohasebat4}) {
            AppDriver.server().failNextEmpty("/lab/app/home/calculation");
            main.findViewById(row).performClick();
            // The dialog that appears is waited for and dismissed each time, so the next row opens
            // on a screen with no dialog left over.
            waitUntil(() -> dialog() != null);
            assertEquals("خطا در ارتباط با سرور", toast());
            dialog().dismiss();
        }
    }

    /**
     * Opens the calculator from the drawer's calculation submenu once its title and description
     * have loaded.
     */
    private Fragment open(int row, String tag, String title) {
        // Every call starts a new MainActivity, so a test that opens several calculators in turn
        // begins each one from a fresh screen.
        activity = startMain(true);
        activity.findViewById(R.id.calculation).performClick();
        activity.findViewById(row).performClick();
        // Lets the fragment transaction from the tap complete before the calculator tab is looked
        // up by its tag.
        idle();
        Fragment calc = tab(activity, tag);
        TextView heading = (TextView) ((ViewGroup) view(calc, R.id.relativeLayout1)).getChildAt(0);
        // The title arrives from the server, so the heading is waited for before it is compared.
        waitUntil(() -> heading.length() > 0);
        assertEquals(title, heading.getText().toString());
        assertTrue(text(calc, R.id.textView).length() > 0);
        return calc;
    }

    /**
     * Fills the required strength and the three sample strengths of the acceptance calculator, in
     * that field order.
     */
    private static void samples(Fragment calc, String required, String first, String second, String third) {
        type(calc, R.id.et1, required);
        type(calc, R.id.et2, first);
        type(calc, R.id.et3, second);
        type(calc, R.id.et4, third);
    }

    /**
     * Presses the calculate button; answers the result dialog's text and closes it.
     */
    private static String result(Fragment calc) {
        click(calc, R.id.textView5);
        MaterialDialog dialog = dialog();
        // The dialog is dismissed first so no dialog lingers for the next step; its content view
        // still holds the text read afterwards.
        dialog.dismiss();
        return dialog.getContentView().getText().toString();
    }

    /**
     * Checks both the verdict text and its colour, which is resolved through the activity set by
     * the latest open call.
     */
    private void assertVerdict(Fragment calc, String verdict, int colour) {
        click(calc, R.id.textView5);
        MaterialDialog dialog = dialog();
        dialog.dismiss();
        assertEquals(verdict, dialog.getContentView().getText().toString());
        assertEquals(ContextCompat.getColor(activity, colour), dialog.getContentView().getCurrentTextColor());
    }

    /**
     * Types as a keyboard does, so the field's input type decides what it takes.
     */
    private static void keys(Fragment fragment, int id, String text) {
        EditText field = view(fragment, id);
        // Each character becomes the key events of the virtual keyboard, so the field's filters
        // and input type accept or drop it as they would for a user.
        for (KeyEvent event : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray()))
            field.dispatchKeyEvent(event);
    }
}
