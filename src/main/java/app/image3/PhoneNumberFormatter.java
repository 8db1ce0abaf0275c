/*
 * Reformats text fields as the user types. Phone numbers get dashes or locale formatting, and the
 * cursor moves with the change in length. Helpers strip characters, group text with a separator
 * and format decimals with floor rounding. formatPhoneNumber reads the digits, builds the new
 * text, writes it back and then calls restoreSelection.
 */
package app.image3;

import kotlin.text.Regex;
import android.telephony.PhoneNumberUtils;
import android.widget.EditText;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Locale;
import kotlin.text.Regex;

public final class PhoneNumberFormatter {
    /**
     * Locale normalizes the country to "ID", which is the value passed to PhoneNumberUtils.
     */
    public static final Locale INDONESIA = new Locale("in", "id");

    // Bits 1, 2, 4 and 8 of the mask select the defaults of the matching parameters
    public static void formatPhoneNumber(EditText text, Locale locale, boolean addRepeatingDashes,
            boolean addDashAfterPrefix, boolean addDashAfterThreePrefix, int defaultsMask) {
        Locale formatLocale;
        if ((defaultsMask & 1) != 0) {
            formatLocale = INDONESIA;
        } else {
            formatLocale = locale;
        }
        if ((defaultsMask & 2) != 0) {
            addRepeatingDashes = false;
        }
        if ((defaultsMask & 4) != 0) {
            addDashAfterPrefix = false;
        }
        if ((defaultsMask & 8) != 0) {
            addDashAfterThreePrefix = false;
        }
        // Selection and length are read before setText, because restoreSelection needs the old
        // values to shift the cursor.
        int startSelection = text.getSelectionStart();
        int previousLength = text.getText().length();
        String digits = getDigits(text);
        if (digits.isEmpty()) {
            // With no digits left, the field is cleared and the cursor placed at 0.
            text.setText(null);
            text.setSelection(0);
        } else {
            String result;
            // Repeating dashes take precedence over addDashAfterPrefix when both are set.
            if (addRepeatingDashes) {
                StringBuilder builder = new StringBuilder(digits);
                int index;
                if (addDashAfterThreePrefix) {
                    index = 3;
                } else {
                    index = 4;
                }
                // Each step of 5 covers 4 digits plus the dash just inserted. For example,
                // "081234567890" becomes "0812-3456-7890", and no dash is added at the very end.
                for (; index < builder.length(); index += 5) {
                    builder.insert(index, "-");
                }
                result = builder.toString();
            } else if (addDashAfterPrefix) {
                result = formatPhoneDash(digits, addDashAfterThreePrefix);
            } else {
                // Formats with the locale's country code; a null result falls back to the bare
                // digits.
                String formatted = PhoneNumberUtils.formatNumber(digits, formatLocale.getCountry());
                result = formatted != null ? formatted : digits;
            }
            text.setText(result);
            restoreSelection(text, startSelection, previousLength);
        }
    }

    public static String getTextWithoutSpaces(EditText text) {
        String value = text.getText().toString();
        // Removes only space characters, not other whitespace.
        return new Regex(" ").replace(value, "");
    }

    public static String getFilteredText(EditText text, char separator) {
        String value = text.getText().toString();
        // Keeps ASCII digits and the separator character.
        return new Regex("[^0-9" + separator + "]").replace(value, "");
    }

    public static String insertSeparator(String value, int intervalSize, char separator) {
        StringBuilder builder = new StringBuilder(value);
        // Groups from the left and skips positions that already hold the separator, so
        // reformatting does not double it. For example, "1234567" with 3 and ',' gives
        // "123,456,7".
        for (int index = intervalSize; index < builder.length(); index += intervalSize + 1) {
            if (builder.charAt(index) != separator) {
                builder.insert(index, separator);
            }
        }
        return builder.toString();
    }

    public static String formatDecimal(String value, Locale locale, int maxFractionDigits) {
        try {
            NumberFormat formatter = NumberFormat.getNumberInstance(locale);
            formatter.setGroupingUsed(true);
            formatter.setMaximumFractionDigits(maxFractionDigits);
            formatter.setRoundingMode(RoundingMode.FLOOR);
            // FLOOR rounds toward negative infinity. With 2 digits in Locale.US, "1234.567"
            // becomes "1,234.56" and "-1.234" becomes "-1.24".
            value = formatter.format(Double.parseDouble(value));
        } catch (NumberFormatException e) {}
        // Unparseable text reaches this line unchanged, because the assignment above never ran.
        return value;
    }

    public static String formatPhoneDash(String value, boolean startWithThree) {
        StringBuilder builder = new StringBuilder(value);
        int firstDash;
        if (startWithThree) {
            firstDash = 3;
        } else {
            firstDash = 4;
        }
        // The second dash sits 4 places after the first, that is, after 3 more digits. For
        // example, "081234567890" becomes "0812-345-67890", or "081-234-567890" with
        // startWithThree.
        int secondDash = firstDash + 4;
        // The strict comparisons insert a dash only where a digit follows, so "0812" stays as it
        // is.
        if (builder.length() > firstDash) {
            builder.insert(firstDash, "-");
        }
        if (builder.length() > secondDash) {
            builder.insert(secondDash, "-");
        }
        return builder.toString();
    }

    public static void restoreSelection(EditText text, int start, int previousTextLength) {
        // Moves the cursor by the change in length. For example, "0812345" with the cursor at 5
        // becomes "0812-345" with the cursor at 6.
        int newPosition = text.getText().length() - previousTextLength + start;
        // Clamps the position to 0..length, because setSelection throws outside that range.
        if (newPosition > text.getText().length()) {
            newPosition = text.getText().length();
        } else if (newPosition < 0) {
            newPosition = 0;
        }
        text.setSelection(newPosition);
    }

    public static String getDigits(EditText text) {
        return stripNonDigits(text.getText().toString());
    }

    public static String stripNonDigits(String value) {
        return new Regex("[^0-9]").replace(value, "");
    }
}
