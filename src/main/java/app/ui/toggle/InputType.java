package app.ui.toggle;

/**
 * Keyboard kinds the amount fields set next to their input type; each stands for the
 * android.text.InputType flags it names.
 */
public final class InputType {
    private InputType() {
    }

    public enum Kind {
        /** TYPE_CLASS_NUMBER. */
        NUMBER(2),
        /** TYPE_CLASS_NUMBER | TYPE_NUMBER_FLAG_DECIMAL. */
        NUMBER_DECIMAL(8194);

        public final int inputType;

        Kind(int inputType) {
            this.inputType = inputType;
        }
    }
}
