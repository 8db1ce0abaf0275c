/*
 * Immutable model of a label with an optional description, a button text and a click callback,
 * which is a no-argument function that may be null.
 */
package app.checkout.model;

public final class LabelButton {
    public final String label;
    public final String description;
    public final String buttonText;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onButtonClick;

    public LabelButton(String label, String description, String buttonText, kotlin.jvm.functions.Function0<kotlin.Unit> onButtonClick) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(label, "label");
        // Only label and buttonText are null-checked; description and onButtonClick may be null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonText, "buttonText");
        this.label = label;
        this.description = description;
        this.buttonText = buttonText;
        this.onButtonClick = onButtonClick;
    }

    // Bit 4 of the mask selects the empty default button text.
    public LabelButton(String label, String description, String buttonText, kotlin.jvm.functions.Function0 onButtonClick, int mask) {
        // Any mask with the 4 bit set, such as 4 or 6, swaps buttonText for an empty string, and
        // the callback argument is not forwarded, so onButtonClick ends up null.
        this(label, description, (mask & 4) != 0 ? "" : buttonText, null);
    }
}
