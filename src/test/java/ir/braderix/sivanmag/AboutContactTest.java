/*
 * Tests the about and contact screens of MainActivity through AppDriver. The server is told which
 * request to fail next, either with a message or with an empty body, and each test checks the
 * resulting dialog and toast, the retry, and what the loaded screen shows: lists, web content, tap
 * intents, the map marker and the contact form's checks. quit destroys the activity while a
 * request is still out, and idleWithoutCrash then fails the test if the late answer reaches RxJava
 * with no screen to take it.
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
import static ir.braderix.sivanmag.AppDriver.startMain;
import static ir.braderix.sivanmag.AppDriver.tab;
import static ir.braderix.sivanmag.AppDriver.texts;
import static ir.braderix.sivanmag.AppDriver.toast;
import static ir.braderix.sivanmag.AppDriver.type;
import static ir.braderix.sivanmag.AppDriver.view;
import static ir.braderix.sivanmag.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.afollestad.materialdialogs.DialogAction;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutContactTest {

    @Test
    public void aboutShowsItsContentHonoursAndTeamAfterARetry() {
        // Only the first about request fails, so the first open shows the error dialog, and
        // pressing its positive button retries and succeeds.
        AppDriver.server().failNext("/mag/app/about");
        MainActivity activity = startMain(false);
        activity.findViewById(R.id.aboutUs).performClick();
        waitUntil(() -> dialog() != null);
        assertEquals(MagazineTest.DOWN, toast());
        press(DialogAction.POSITIVE);
        Fragment about = tab(activity, "about");
        // Four team rows mark the end of the retried load; the web view, the honours list and the
        // sections are checked only after that.
        waitUntil(() -> count(about, R.id.rvTeam) == 4);
        assertTrue(shadowOf((WebView) view(about, R.id.webView1)).getLastLoadDataWithBaseURL().data
                .contains("<p>ماهنامه بتن و ساختمان از سال ۱۳۹۵ درباره مصالح، اجرا و کیفیت ساخت می‌نویسد"));
        assertEquals(3, count(about, R.id.rvEftekharat));
        // texts joins the row's TextViews with " | ", so this checks the name and the job title in
        // that order.
        assertEquals("مهندس فرهاد کاظمی | مدیر مسئول", texts(list(about, R.id.rvTeam).getChildAt(0)));
        // All four section views must be visible once the load has succeeded.
        for (int id : new int[]{R.id.tvCommentTitle, R.id.rvEftekharat, R.id.tvTeamTitle, R.id.rvTeam})
            assertEquals(View.VISIBLE, view(about, id).getVisibility());
    }

    @Test
    public void contactListsWaysToReachUsMarksTheMapAndSendsAMessage() {
        // openContact returns only once the email list holds two rows, so all three lists are
        // filled.
        Fragment contact = openContact();
        MainActivity activity = (MainActivity) contact.getActivity();
        assertEquals(1, count(contact, R.id.rvAddress));
        assertEquals(2, count(contact, R.id.rvPhone));
        int[] lists = {R.id.rvAddress, R.id.rvPhone, R.id.rvEmail};
        int[] icons = {R.drawable.ic_domain_black_24dp, R.drawable.ic_call_black_24dp, R.drawable.ic_mail_outline_black_24dp};
        Intent[] taps = new Intent[3];
        for (int i = 0; i < lists.length; i++) {
            // The address list has a single row, so row 0 is used there; for the phone and email
            // lists, row 1, their second entry, is used.
            View row = list(contact, lists[i]).getChildAt(i == 0 ? 0 : 1);
            assertEquals(icons[i], shadowOf(((ImageView) row.findViewById(R.id.itemImage)).getDrawable()).getCreatedFromResId());
            row.performClick();
            // Each tap starts one activity; nextStarted takes it off the queue, so the next tap's
            // intent is the one read next.
            taps[i] = nextStarted(activity);
        }
        // The address tap starts an intent that carries a send intent in EXTRA_INTENT, as a
        // chooser does, so the inner intent is read from there.
        Intent share = taps[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Only the start of the shared text is checked: the address followed by a newline.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("تهران، خیابان ولیعصر، کوچه نسترن، پلاک ۱۲، طبقه دوم\n"));
        assertEquals(Intent.ACTION_DIAL, taps[1].getAction());
        assertEquals("tel:021-88001133", taps[1].getDataString());
        assertEquals(Intent.ACTION_VIEW, taps[2].getAction());
        assertEquals("mailto:editor@magazine.example", taps[2].getDataString());

        assertEquals("دفتر ماهنامه", texts(view(contact, R.id.tvMarker)));
        // A one-slot array lets the lambda store the position; the assertions read it straight
        // after, so the callback must have run before getMapAsync returned.
        LatLng[] marker = new LatLng[1];
        ((SupportMapFragment) contact.getChildFragmentManager().findFragmentById(R.id.flMap))
                .getMapAsync(map -> marker[0] = map.getMarkers().get(0).getPosition());
        // A tolerance of 1e-9 means the marker must sit at exactly these coordinates.
        assertEquals(35.7219, marker[0].latitude, 1e-9);
        assertEquals(51.4101, marker[0].longitude, 1e-9);

        // The name and the email have spaces around them and the email contains a Persian digit,
        // yet the send must still succeed.
        type(contact, R.id.etName, " نسرین ");
        type(contact, R.id.etEmail, " nasrin۱۴۰۲@mail.example ");
        type(contact, R.id.etComment, "شماره تماس دفتر اصفهان را بفرستید.");
        click(contact, R.id.btnSend);
        // An emptied name field marks a successful send; the toast and the other two fields are
        // read only after that.
        waitUntil(() -> texts(view(contact, R.id.etName)).isEmpty());
        assertEquals(activity.getString(R.string.successSendComment), toast());
        // Joining the two texts checks that both fields are empty in one assertion.
        assertEquals("", texts(view(contact, R.id.etEmail)) + texts(view(contact, R.id.etComment)));
    }

    @Test
    public void contactFormRefusesAMissingNameAMissingOrInvalidEmailAndAMissingMessage() {
        Fragment contact = openContact();
        // Each row holds the name, the email, the comment and the toast expected. Earlier fields
        // are valid, so each row fails exactly one check: whitespace counts as missing, and an
        // address with no dot after the @ is refused as invalid.
        String[][] refused = {{" ", "", "", contact.getString(R.string.enterName)},
                {"نسرین", " ", "", contact.getString(R.string.enterEmail)},
                {"نسرین", "nasrin@mail", "", contact.getString(R.string.enterValidEmail)},
                {"نسرین", "nasrin@mail.example", "  ", contact.getString(R.string.enterComment)}};
        for (String[] fields : refused) {
            type(contact, R.id.etName, fields[0]);
            type(contact, R.id.etEmail, fields[1]);
            type(contact, R.id.etComment, fields[2]);
            // click idles afterwards, so the toast is read once the send handler has run.
            click(contact, R.id.btnSend);
            assertEquals(fields[3], toast());
        }
        // After four refused sends the name field still holds the last text typed; a refusal
        // clears nothing.
        assertEquals("نسرین", texts(view(contact, R.id.etName)));
    }

    @Test
    public void anEmptyErrorBodyShowsTheGenericErrorAndQuittingMidRequestEndsQuietly() {
        // An empty error body gives no message to show, so the toast must be the generic
        // connectionError text.
        AppDriver.server().failNextEmpty("/mag/app/about");
        MainActivity activity = startMain(false);
        String error = activity.getString(R.string.connectionError);
        activity.findViewById(R.id.aboutUs).performClick();
        waitUntil(() -> dialog() != null);
        assertEquals(error, toast());
        // The button is clicked directly, not through press, so there is no idle: the retried
        // request is still out when quit destroys the activity.
        dialog().getActionButton(DialogAction.POSITIVE).performClick();
        quit(activity);

        Fragment contact = openContact();
        type(contact, R.id.etName, "نسرین");
        type(contact, R.id.etEmail, "nasrin@mail.example");
        type(contact, R.id.etComment, "پیامی که پیش از پاسخ رها شد");
        // The failure is set only after typing, so it applies to the send request alone.
        AppDriver.server().failNextEmpty("/mag/app/contact/add");
        click(contact, R.id.btnSend);
        // The first send fails with the generic error; the second click sends again, and the
        // activity is destroyed while that request is out.
        waitUntil(() -> error.equals(toast()));
        view(contact, R.id.btnSend).performClick();
        quit(contact.getActivity());
    }

    private static Fragment openContact() {
        MainActivity activity = startMain(false);
        activity.findViewById(R.id.contactUs).performClick();
        // Lets posted work finish so that the contact tab can be found by its tag.
        idle();
        Fragment contact = tab(activity, "contact");
        waitUntil(() -> count(contact, R.id.rvEmail) == 2);
        return contact;
    }

    /**
     * The user leaves the app: the activity is destroyed with its screens while a request is out.
     */
    private static void quit(Activity activity) {
        // Pause, stop and destroy run in lifecycle order; idleWithoutCrash then lets the
        // outstanding request answer and checks that its result did not go undelivered.
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(activity);
        instrumentation.callActivityOnStop(activity);
        instrumentation.callActivityOnDestroy(activity);
        idleWithoutCrash();
    }
}
