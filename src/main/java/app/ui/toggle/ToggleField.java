package app.ui.toggle;

import app.ui.inputfield.InputTextBase;

/**
 * The input format the withdrawal phone field sets by this name; the code is InputMask's
 * (6: Philippine phone number, at most 13 characters).
 */
public final class ToggleField {
    private ToggleField() {
    }

    public enum InputFormat implements InputTextBase.FormatCodeProvider {
        PHONE_NUMBER_PH {
            @Override
            public int getValue() {
                return 6;
            }
        }
    }
}
