/*
 * Gives the same access as the first field's label reference, but DateRangeState binds it to
 * secondState. It reads and writes labelState.text directly, and any non-String value fails the
 * cast in set.
 */
package app.ui.components;

import kotlin.jvm.internal.MutablePropertyReference0Impl;
import app.ui.input.TextField;

// Mutable reference to the label of the second date field.
public final class SecondLabelProperty extends MutablePropertyReference0Impl {
    public SecondLabelProperty(Object obj) {
        super(obj, TextField.TextFieldState.class, "label", "getLabel()Ljava/lang/String;", 0);
    }

    @Override
    public Object get() {
        return ((TextField.TextFieldState) this.receiver).labelState.text;
    }

    @Override
    public void set(Object obj) {
        ((TextField.TextFieldState) this.receiver).labelState.text = (String) obj;
    }
}
