/*
 * Routes events by kind: kind 0 goes to f0_2.a, kind 1 to g6_2.a, and any other kind adds the
 * message carried by a MessageEvent to an InAppMessageWebViewClient.
 */
package app.subscribers;

import app.feature.callbacks.InAppMessageWebViewClient;

import bo.app.a6;
import bo.app.f0_2;
import bo.app.g6_2;
import bo.app.p4_2;

import events.MessageEvent;

import java.util.Objects;

public final class RefreshSubscriber implements com.braze.events.IEventSubscriber {
    public final int kind;
    public final Object owner;

    public RefreshSubscriber(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override // com.appboy.events.IEventSubscriber
    public final void trigger(Object obj) {
        switch (this.kind) {
            case 0:
                f0_2.a((f0_2) this.owner, (p4_2) obj);
                return;
            case 1:
                g6_2.a((g6_2) this.owner, (a6) obj);
                return;
            default:
                InAppMessageWebViewClient inAppMessageWebViewClient = (InAppMessageWebViewClient) this.owner;
                MessageEvent messageEvent = (MessageEvent) obj;
                String str = InAppMessageWebViewClient.TAG;
                // Fails with NullPointerException here if the owner is null, before addMessage is
                // reached.
                Objects.requireNonNull(inAppMessageWebViewClient);
                // Only the event's message field is passed on; the event object itself is not
                // stored.
                inAppMessageWebViewClient.addMessage(messageEvent.message);
                return;
        }
    }
}
