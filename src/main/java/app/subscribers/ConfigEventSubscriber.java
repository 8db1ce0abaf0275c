/*
 * Forwards each event it receives to one of three static z0_2.a overloads on its owner, the
 * overload chosen by the kind set when constructed.
 */
package app.subscribers;

import bo.app.c6_2;
import bo.app.e6;
import bo.app.k3_2;
import bo.app.z0_2;

public final class ConfigEventSubscriber implements com.braze.events.IEventSubscriber {
    public final int kind;
    public final z0_2 owner;

    public ConfigEventSubscriber(z0_2 owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override // com.appboy.events.IEventSubscriber
    public final void trigger(Object obj) {
        switch (this.kind) {
            case 0:
                z0_2.a(this.owner, (e6) obj);
                return;
            case 1:
                z0_2.a(this.owner, (c6_2) obj);
                return;
            // Any kind besides 0 and 1 reaches here, so the event must be a k3_2 or the cast
            // throws ClassCastException.
            default:
                z0_2.a(this.owner, (k3_2) obj);
                return;
        }
    }
}
