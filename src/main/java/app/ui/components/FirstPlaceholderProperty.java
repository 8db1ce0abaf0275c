/*
 * Reads the placeholder from the box's inner input state but writes it through setPlaceholder on
 * the TextFieldState, so that setter runs on every assignment.
 */
package app.ui.components;

import kotlin.jvm.internal.MutablePropertyReference0Impl;
import app.ui.input.TextField;

// Mutable reference to the placeholder of the first date field.
public final class FirstPlaceholderProperty extends MutablePropertyReference0Impl {
    public FirstPlaceholderProperty(Object obj) {
        super(obj, TextField.TextFieldState.class, "placeholder", "getPlaceholder()Ljava/lang/String;", 0);
    }

    @Override
    public Object get() {
        return ((TextField.TextFieldState) this.receiver).boxState.inputState.placeholder;
    }

    @Override
    public void set(Object obj) {
        ((TextField.TextFieldState) this.receiver).setPlaceholder((String) obj);
    }
}
