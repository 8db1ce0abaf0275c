/*
 * Passes each event to one of three static z0_2.a overloads on its owner, chosen by the kind fixed
 * at construction.
 */
package app.subscribers;

import bo.app.e5_2;
import bo.app.m5_2;
import bo.app.n6_2;
import bo.app.z0_2;

public final class SyncEventSubscriber implements com.braze.events.IEventSubscriber {
    public final int kind;
    public final z0_2 owner;

    public SyncEventSubscriber(z0_2 owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override // com.appboy.events.IEventSubscriber
    public final void trigger(Object obj) {
        switch (this.kind) {
            case 0:
                z0_2.a(this.owner, (m5_2) obj);
                return;
            case 1:
                z0_2.a(this.owner, (n6_2) obj);
                return;
            // Kinds other than 0 and 1 fall here and expect an e5_2 event, otherwise the cast
            // throws.
            default:
                z0_2.a(this.owner, (e5_2) obj);
                return;
        }
    }
}
