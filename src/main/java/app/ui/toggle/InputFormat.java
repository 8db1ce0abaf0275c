package app.ui.toggle;

import app.ui.inputfield.InputTextBase;

/**
 * Input formats under the name the tax-number field sets them by. 8 is ReformatTextAction's
 * digits in groups of three joined by '-'.
 */
public final class InputFormat {
    private InputFormat() {
    }

    public enum Format implements InputTextBase.FormatCodeProvider {
        ID_NUMBER_THREE_DIGIT {
            @Override
            public int getValue() {
                return 8;
            }
        }
    }
}
