package ir.braderix.sivanmag.utilities;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;

import ir.braderix.sivanmag.R;

import uk.co.chrisjenx.calligraphy.TypefaceUtils;

/**
 * Wraps text in the app's font, for places such as TextInputLayout errors that Calligraphy does
 * not reach.
 */
public class WrapInCustomfont {
    private final Typeface typeface;

    public WrapInCustomfont(Context context) {
        // The font is loaded once per instance and reused by every call below.
        typeface = TypefaceUtils.load(context.getAssets(), context.getString(R.string.IranSans));
    }

    public CharSequence wrapInCustomfontMethod(String text) {
        SpannableString spannable = new SpannableString(text);
        // The span covers the whole text. EXCLUSIVE_EXCLUSIVE keeps text added at either end
        // outside the font.
        spannable.setSpan(TypefaceUtils.getSpan(typeface), 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
