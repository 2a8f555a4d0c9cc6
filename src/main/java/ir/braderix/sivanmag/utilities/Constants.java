package ir.braderix.sivanmag.utilities;

import android.app.Activity;
import android.content.Context;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Text rules and keyboard helpers shared by the forms.
 */
public class Constants {

    /**
     * Persian (U+06F0..U+06F9) and Arabic-Indic (U+0660..U+0669) digits become ASCII digits; every
     * other character stays as it is.
     */
    public static String enNumber(String text) {
        // text must not be null. Each digit is shifted by its block's start, for example U+06F5
        // becomes '5'. The length never changes.
        StringBuilder builder = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            if (c >= '\u06F0' && c <= '\u06F9')
                c = (char) ('0' + c - '\u06F0');
            else if (c >= '\u0660' && c <= '\u0669')
                c = (char) ('0' + c - '\u0660');
            builder.append(c);
        }
        return builder.toString();
    }

    /**
     * An Iranian mobile number: 09 followed by nine digits.
     */
    public static boolean validateMobile(String mobile) {
        // Persian digits are mapped first, so a number typed on a Persian keyboard passes. Any
        // space or plus sign fails the match.
        return enNumber(mobile).matches("09\\d{9}");
    }

    /**
     * The ten-digit national code: the sum of the first nine digits times 10 down to 2, modulo 11,
     * gives the check digit, which is that remainder when it is below 2 and 11 minus it otherwise.
     */
    public static boolean isValidCodeMelli(String code) {
        String digits = enNumber(code);
        // Exactly ten digits after mapping. Spaces, dashes or a missing leading zero are refused
        // before the sum.
        if (!digits.matches("\\d{10}"))
            return false;
        int sum = 0;
        for (int i = 0; i < 9; i++)
            sum += (digits.charAt(i) - '0') * (10 - i);
        int remainder = sum % 11;
        int check = digits.charAt(9) - '0';
        // 210 % 11 = 1, which is below 2, so the check digit must be 1 and 1234567891 is accepted.
        // A remainder of 5 would need 6.
        return remainder < 2 ? check == remainder : check == 11 - remainder;
    }

    public static boolean isValidEmail(String email) {
        // Null is refused here, before the matcher is given the text.
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Lower-case hex of the text's MD5, as Gravatar expects for an email.
     */
    public static String md5Hex(String text) {
        try {
            // String.valueOf turns a null text into the four letters "null", which is then hashed
            // rather than throwing.
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(text).getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest)
                hex.append(String.format("%02x", b & 0xff));
            return hex.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            // Every Java platform must provide both MD5 and UTF-8, so this is not expected to be
            // reached.
            throw new IllegalStateException(e);
        }
    }

    public static void hideSoftKeyboard(Activity activity) {
        // Returns quietly when there is no activity or no focused view, since there is then no
        // window token to hide from.
        if (activity == null)
            return;
        View focused = activity.getCurrentFocus();
        if (focused == null)
            return;
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null)
            manager.hideSoftInputFromWindow(focused.getWindowToken(), 0);
    }

    public static void openSoftKeyboard(Context context, View view) {
        // Focus is taken first so the keyboard is shown for this view.
        view.requestFocus();
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null)
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
}
