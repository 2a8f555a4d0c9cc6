/*
 * Pins the behaviour of the Constants helpers and PriceFormat with sample inputs: digit
 * conversion, mobile number and national code checks, the email check and thousands grouping.
 * Persian and Arabic-Indic digits are used as inputs to show that the mobile number and national
 * code checks accept them as well as ASCII digits.
 */
package ir.braderix.sivanmag.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ConstantsTest {

    @Test
    public void enNumberTurnsPersianAndArabicDigitsIntoAsciiAndKeepsTheRest() {
        assertEquals("0912 345", Constants.enNumber("۰۹۱۲ ۳۴۵"));
        assertEquals("0123456789", Constants.enNumber("٠١٢٣٤٥٦٧٨٩"));
        // Only digits change. Letters, spaces and hyphens stay, and ASCII digits pass through
        // untouched.
        assertEquals("پلاک 12-a", Constants.enNumber("پلاک ۱2-a"));
    }

    @Test
    public void validateMobileAcceptsOnlyZeroNineAndNineDigits() {
        // Valid means 09 followed by nine digits, eleven in all. Each false case breaks one part:
        // the leading 0, the length, the 9, or a non-digit.
        assertTrue(Constants.validateMobile("09123456789"));
        assertTrue(Constants.validateMobile("۰۹۱۲۳۴۵۶۷۸۹"));
        assertFalse(Constants.validateMobile("9123456789"));
        assertFalse(Constants.validateMobile("0912345678"));
        assertFalse(Constants.validateMobile("08123456789"));
        assertFalse(Constants.validateMobile("0912345678a"));
    }

    @Test
    public void isValidCodeMelliChecksLengthAndCheckDigit() {
        // Check digit by the standard national code rule: weight the first nine digits 10 down to
        // 2. Here that gives 8+14+18+20+20+18+14 = 112, and 112 mod 11 = 2, so the check digit is
        // 11 − 2 = 9. A remainder below 2 is used as is, so 4321567890 (sum 220, remainder 0) ends
        // in 0.
        assertTrue(Constants.isValidCodeMelli("0012345679"));
        assertTrue(Constants.isValidCodeMelli("4321567890"));
        assertTrue(Constants.isValidCodeMelli("۱۲۳۴۵۶۷۸۹۱"));
        assertFalse(Constants.isValidCodeMelli("0012345678"));
        assertFalse(Constants.isValidCodeMelli("001234567"));
        assertFalse(Constants.isValidCodeMelli("00123456790"));
        assertFalse(Constants.isValidCodeMelli(""));
    }

    @Test
    public void isValidEmail() {
        assertTrue(Constants.isValidEmail("reader@magazine.example"));
        assertFalse(Constants.isValidEmail("reader@"));
        assertFalse(Constants.isValidEmail("reader magazine.example"));
        assertFalse(Constants.isValidEmail(""));
    }

    @Test
    public void priceFormatGroupsThousandsInDigitsThatEnNumberReadsBack() {
        PriceFormat format = new PriceFormat();
        // The default locale is fa under this runner. That is why getPrice's digits go through
        // enNumber before comparing, while the Arabic thousands sign ٬ stays.
        assertEquals(new Locale("fa"), Locale.getDefault());
        String price = format.getPrice(1250000);
        assertEquals("1٬250٬000", Constants.enNumber(price));
        // The three-argument form joins label, price and unit with single spaces.
        assertEquals("قیمت پایه : " + price + " تومان", format.getPrice(1250000, "قیمت پایه :", "تومان"));
    }
}
