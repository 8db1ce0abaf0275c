/*
 * Exposes one mutable, initially empty list through getAllItems(); every caller gets that same
 * list instance.
 */
package app.init;

import app.bridge.AppBridge;

import app.ui.cards.CoroutineUtils;

import java.util.ArrayList;
import java.util.List;

public final class ObjectList implements AppBridge {
    public final List<Object> items = new ArrayList();

    public ObjectList(CoroutineUtils coroutineUtils) {
    }

    @Override // app.bridge.AppBridge
    public List<Object> getAllItems() {
        return items;
    }
}
