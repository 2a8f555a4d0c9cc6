package es.dmoral.toasty;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Stand-in for the Toasty library (not served by any registry): the four coloured toasts the app
 * shows, styled from {@link Config}. Only the members the app calls.
 */
public class Toasty {

    /**
     * withIcon is ignored, and no toast here has an icon, whereas Toasty shows an icon beside the
     * text when it is true.
     */
    public static Toast error(Context context, CharSequence message, int duration, boolean withIcon) {
        return custom(context, message, Config.current.errorColor, duration);
    }

    public static Toast success(Context context, CharSequence message, int duration, boolean withIcon) {
        return custom(context, message, Config.current.successColor, duration);
    }

    public static Toast info(Context context, CharSequence message, int duration, boolean withIcon) {
        return custom(context, message, Config.current.infoColor, duration);
    }

    public static Toast warning(Context context, CharSequence message, int duration, boolean withIcon) {
        return custom(context, message, Config.current.warningColor, duration);
    }

    /**
     * Draws each toast as one rounded TextView, not Toasty's own icon-and-text layout.
     */
    private static Toast custom(Context context, CharSequence message, int color, int duration) {
        Config config = Config.current;
        Toast toast = Toast.makeText(context, message, duration);
        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(config.textColor);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.textSize);
        if (config.typeface != null)
            text.setTypeface(config.typeface);
        text.setGravity(Gravity.CENTER);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        text.setPadding(padding * 2, padding, padding * 2, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(padding * 2);
        text.setBackground(background);
        toast.setView(text);
        return toast;
    }

    /**
     * Colours, text colour, typeface and size of every toast; {@link #apply()} makes them current.
     */
    public static class Config {
        private static Config current = new Config();

        private int errorColor = 0xFFD50000;
        private int infoColor = 0xFF3F51B5;
        private int successColor = 0xFF388E3C;
        private int warningColor = 0xFFFFA900;
        private int textColor = 0xFFFFFFFF;
        private boolean tintIcon = true;
        private Typeface typeface;
        private int textSize = 16;

        public static Config getInstance() {
            return new Config();
        }

        public Config setErrorColor(int errorColor) {
            this.errorColor = errorColor;
            return this;
        }

        public Config setInfoColor(int infoColor) {
            this.infoColor = infoColor;
            return this;
        }

        public Config setSuccessColor(int successColor) {
            this.successColor = successColor;
            return this;
        }

        public Config setWarningColor(int warningColor) {
            this.warningColor = warningColor;
            return this;
        }

        public Config setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        /**
         * Stored but never read in this stub, so it changes nothing; in Toasty it decides whether
         * the toast's icon is tinted.
         */
        public Config tintIcon(boolean tintIcon) {
            this.tintIcon = tintIcon;
            return this;
        }

        public Config setToastTypeface(Typeface typeface) {
            this.typeface = typeface;
            return this;
        }

        public Config setTextSize(int sizeInSp) {
            this.textSize = sizeInSp;
            return this;
        }

        public void apply() {
            current = this;
        }
    }
}
