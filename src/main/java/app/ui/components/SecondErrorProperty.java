/*
 * Reads errorText straight from the TextFieldState but writes through setError, so every
 * assignment runs that setter. DateRangeState builds this reference only for its second field.
 */
package app.ui.components;

import kotlin.jvm.internal.MutablePropertyReference0Impl;
import app.ui.input.TextField;

// Mutable reference to the error text of the second date field.
public final class SecondErrorProperty extends MutablePropertyReference0Impl {
    public SecondErrorProperty(Object obj) {
        super(obj, TextField.TextFieldState.class, "errorText", "getErrorText()Ljava/lang/String;", 0);
    }

    @Override
    public Object get() {
        return ((TextField.TextFieldState) this.receiver).errorText;
    }

    @Override
    public void set(Object obj) {
        ((TextField.TextFieldState) this.receiver).setError((String) obj);
    }
}
