package app.dispatch;

import java.util.List;

/** Holds the callback that is handed a key and the items found for it. */
public final class ItemsCallbackHolder {
    public interface Callback {
        void onItems(String key, List<?> items);
    }

    public final Callback callback;

    public ItemsCallbackHolder(Callback callback) {
        this.callback = callback;
    }
}
