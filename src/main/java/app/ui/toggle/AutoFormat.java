package app.ui.toggle;

import app.ui.inputfield.InputTextBase;

/**
 * The auto-format of the form generator's prefixed fields, codes as ReformatTextAction formats
 * them: 10 a decimal number with two fraction digits in the device locale, 6 a Philippine phone
 * number (InputMask's).
 */
public final class AutoFormat {
    private AutoFormat() {
    }

    public enum Type implements InputTextBase.FormatCodeProvider {
        NUMBER_DECIMAL {
            @Override
            public int getValue() {
                return 10;
            }
        },
        PHONE_NUMBER_PH {
            @Override
            public int getValue() {
                return 6;
            }
        }
    }
}
