package app.dispatch;

import java.util.List;

/** Holds the callback that is handed a key and the items found for it. */
public final class v_2 {
    public interface Callback {
        void a(String key, List<?> items);
    }

    public final Callback a;

    public v_2(Callback a) {
        this.a = a;
    }
}
