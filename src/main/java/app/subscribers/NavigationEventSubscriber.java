/*
 * Routes each event by kind: kinds 0 to 3 pass it to one of four static z0_2.a overloads, and any
 * other kind passes it to f0_2.a, so the owner must be a z0_2 or an f0_2 to match.
 */
package app.subscribers;

import bo.app.c3_2;
import bo.app.f0_2;
import bo.app.g5_2;
import bo.app.l6;
import bo.app.p0_2;
import bo.app.q4_2;
import bo.app.z0_2;

public final class NavigationEventSubscriber implements com.braze.events.IEventSubscriber {
    public final int kind;
    public final Object owner;

    public NavigationEventSubscriber(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override // com.appboy.events.IEventSubscriber
    public final void trigger(Object obj) {
        switch (this.kind) {
            case 0:
                z0_2.a((z0_2) this.owner, (g5_2) obj);
                return;
            case 1:
                z0_2.a((z0_2) this.owner, (l6) obj);
                return;
            case 2:
                z0_2.a((z0_2) this.owner, (p0_2) obj);
                return;
            case 3:
                z0_2.a((z0_2) this.owner, (c3_2) obj);
                return;
            // Kinds 4 and up reach here and need the owner to be an f0_2 and the event a q4_2.
            default:
                f0_2.a((f0_2) this.owner, (q4_2) obj);
                return;
        }
    }
}
