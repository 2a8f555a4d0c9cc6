package ir.braderix.sivanmag.utilities;

import java.text.NumberFormat;

/**
 * Prices with their thousands grouped, in the default locale's digits (Persian once MyApp has
 * started).
 */
public class PriceFormat {

    public String getPrice(long price) {
        // The locale is read on every call, so a later change of default applies. For example,
        // 1500000 gives 1,500,000 in an English locale.
        return NumberFormat.getInstance().format(price);
    }

    public String getPrice(long price, String prefix, String suffix) {
        // The parts are joined by single spaces. A null prefix or suffix appears as the text
        // "null".
        return prefix + " " + getPrice(price) + " " + suffix;
    }
}
