package app.ui.components;

import app.runtime.MutablePropertyRef;
import app.ui.input.TextField;

// Mutable reference to the error text of the second date field.
public final class SecondErrorProperty extends MutablePropertyRef {
    public SecondErrorProperty(Object obj) {
        super(obj, TextField.TextFieldState.class, "errorText", "getErrorText()Ljava/lang/String;", 0);
    }

    /**
     * get reads errorText directly, while set goes through setError. The first date field has no
     * matching error property.
     */
    @Override
    public Object get() {
        return ((TextField.TextFieldState) this.receiver).errorText;
    }

    @Override
    public void set(Object obj) {
        ((TextField.TextFieldState) this.receiver).setError((String) obj);
    }
}
