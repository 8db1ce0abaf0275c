/*
 * Keeps a list of entries that are each notified once and then dropped. ResettableLazy instances
 * add themselves while computing a value. invalidateAll calls each entry while holding the list's
 * lock and then empties the list, so an entry is notified again only after it registers anew.
 */
package app.lazy.managed;

import app.common.ChangeListener;

import java.util.Iterator;
import java.util.LinkedList;

public final class ListenerRegistry {
    // 0 holds Invalidatable entries; any other value holds ChangeListener entries.
    public final int kind;

    public final LinkedList listeners = new LinkedList<>();

    public ListenerRegistry(int kind) {
        this.kind = kind;
    }

    public final LinkedList getListeners() {
        return this.listeners;
    }

    public final void invalidateAll() {
        switch (kind) {
            case 0:
                synchronized (this.listeners) {
                    Iterator it = getListeners().iterator();
                    while (it.hasNext()) {
                        ((Invalidatable) it.next()).invalidate();
                    }
                    // The list is cleared after the loop, so a callback that throws also stops the
                    // remaining entries from being notified and leaves the list uncleared.
                    getListeners().clear();
                }
                return;
            default:
                synchronized (this.listeners) {
                    Iterator it = getListeners().iterator();
                    while (it.hasNext()) {
                        ((ChangeListener) it.next()).onChanged();
                    }
                    getListeners().clear();
                }
                return;
        }
    }
}
