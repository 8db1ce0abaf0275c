/*
 * Defines two fixed dialog buttons as subclasses of an abstract base that holds a button id and a
 * label. Each subclass has a shared INSTANCE and passes its own id, "btn_close" or "btn_okay",
 * with a null label.
 */
package app.dialog5;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class DialogButton {
    public final String buttonId;
    public final String label;

    public DialogButton(String buttonId, String label, DefaultConstructorMarker marker) {
        this.buttonId = buttonId;
        this.label = null;
    }

    public static final class CloseButton extends DialogButton {
        public static final DialogButton.CloseButton INSTANCE = new DialogButton.CloseButton();

        public CloseButton() {
            super("btn_close", null, null);
        }
    }

    public static final class OkayButton extends DialogButton {
        public static final DialogButton.OkayButton INSTANCE = new DialogButton.OkayButton();

        public OkayButton() {
            super("btn_okay", null, null);
        }
    }
}
