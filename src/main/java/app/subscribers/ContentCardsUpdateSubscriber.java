/*
 * Routes an event by kind to one of five handlers: static methods on f0_2, g6_2, m_2 or
 * ContentCardsFragment, or, for any kind above 3, an inline reset of an InAppMessageWebViewClient.
 * The owner must be of the type that the chosen kind casts it to, and the event of the matching
 * type.
 */
package app.subscribers;

import app.feature.callbacks.InAppMessageWebViewClient;

import bo.app.b6_2;
import bo.app.e5_2;
import bo.app.f0_2;
import bo.app.g6_2;
import bo.app.j5_2;
import bo.app.m_2;

import com.appboy.ui.contentcards.ContentCardsFragment;

import com.braze.events.SdkDataWipeEvent;

public final class ContentCardsUpdateSubscriber implements com.braze.events.IEventSubscriber {
    public final int kind;
    public final Object owner;

    public ContentCardsUpdateSubscriber(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override // com.appboy.events.IEventSubscriber
    public final void trigger(Object obj) {
        switch (this.kind) {
            case 0:
                f0_2.a((f0_2) this.owner, (j5_2) obj);
                return;
            case 1:
                g6_2.a((g6_2) this.owner, (b6_2) obj);
                return;
            case 2:
                m_2.a((m_2) this.owner, (e5_2) obj);
                return;
            case 3:
                ContentCardsFragment.I1((ContentCardsFragment) this.owner, (SdkDataWipeEvent) obj);
                return;
            default:
                // drop every queued and held message
                InAppMessageWebViewClient inAppMessageWebViewClient = (InAppMessageWebViewClient) this.owner;
                // The event is cast only to check its type; none of its contents are read, so any
                // SdkDataWipeEvent empties the client in the same way.
                SdkDataWipeEvent resetEvent = (SdkDataWipeEvent) obj;
                inAppMessageWebViewClient.messages.clear();
                // Clearing the list alone would leave a current or pending message still
                // referenced.
                inAppMessageWebViewClient.currentMessage = null;
                inAppMessageWebViewClient.pendingMessage = null;
                return;
        }
    }
}
