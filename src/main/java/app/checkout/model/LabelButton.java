package app.checkout.model;

/**
 * label and buttonText are passed to H0; description and onButtonClick may be null, and a null
 * action makes clicks do nothing.
 */
public final class LabelButton {
    public final String label;
    public final String description;
    public final String buttonText;
    public final fw.a_2<uv.l_2> onButtonClick;

    public LabelButton(String label, String description, String buttonText, fw.a_2<uv.l_2> onButtonClick) {
        fs.b_2.H0(label, "label");
        fs.b_2.H0(buttonText, "buttonText");
        this.label = label;
        this.description = description;
        this.buttonText = buttonText;
        this.onButtonClick = onButtonClick;
    }

    // Bit 4 of the mask selects the empty default button text.
    public LabelButton(String label, String description, String buttonText, fw.a_2 onButtonClick, int mask) {
        // Other mask bits are ignored, and this form always stores a null click action.
        this(label, description, (mask & 4) != 0 ? "" : buttonText, null);
    }
}
