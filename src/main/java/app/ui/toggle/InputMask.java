package app.ui.toggle;

import app.ui.inputfield.InputTextBase;

/**
 * Input masks beyond InputTextBase.FormatType; each code is one that ReformatTextAction formats
 * (6: Philippine phone number, at most 13 characters).
 */
public final class InputMask {
    private InputMask() {
    }

    public enum Type implements InputTextBase.FormatCodeProvider {
        PHONE_NUMBER_PH {
            @Override
            public int getValue() {
                return 6;
            }
        }
    }
}
