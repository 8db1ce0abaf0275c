/*
 * Reads the text from boxState.inputState.text and writes it through setText on the
 * TextFieldState; any value other than a String or null makes the cast in set throw.
 */
package app.ui.components;

import kotlin.jvm.internal.MutablePropertyReference0Impl;
import app.ui.input.TextField;

// Mutable reference to the text of the first date field.
public final class FirstTextProperty extends MutablePropertyReference0Impl {
    public FirstTextProperty(Object obj) {
        super(obj, TextField.TextFieldState.class, "text", "getText()Ljava/lang/String;", 0);
    }

    @Override
    public Object get() {
        return ((TextField.TextFieldState) this.receiver).boxState.inputState.text;
    }

    @Override
    public void set(Object obj) {
        ((TextField.TextFieldState) this.receiver).setText((String) obj);
    }
}
