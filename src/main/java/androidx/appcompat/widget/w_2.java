package androidx.appcompat.widget;

import app.printer2.TextLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * A class the shrinker merged under this name (not part of AppCompat). Two roles: one column of a
 * receipt line being laid out for the ESC/POS printer (b = its TextLayout line, text = the column's
 * markup), and the web view plugin's instance manager (a = keep an instance under its id).
 */
public class w_2 {
    public Object b;
    public String text;
    public final Map<Long, Object> instances = new HashMap<>();

    public w_2() {
    }

    /** A column of the given line, holding its text with the alignment tag it starts with. */
    public w_2(TextLayout line, String text) {
        this.b = line;
        this.text = text;
    }

    /** Keeps an instance created on the host side under the given id. */
    public void a(Object instance, long id) {
        instances.put(id, instance);
    }
}
