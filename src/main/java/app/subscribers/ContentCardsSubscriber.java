/*
 * Dispatches an event by kind. Kinds 0 and 1 go to static f0_2.a overloads with the owner, and any
 * other kind hands a ContentCardsUpdatedEvent to ContentCardsFragment.F1.
 */
package app.subscribers;

import bo.app.c5_2;
import bo.app.f0_2;
import bo.app.h5_2;

import com.appboy.ui.contentcards.ContentCardsFragment;

import com.braze.events.ContentCardsUpdatedEvent;

public final class ContentCardsSubscriber implements com.braze.events.IEventSubscriber {
    public final int kind;
    /**
     * Held as Object because its required type depends on kind: an f0_2 for kinds 0 and 1, a
     * ContentCardsFragment otherwise; a mismatch throws ClassCastException at dispatch.
     */
    public final Object owner;

    public ContentCardsSubscriber(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override // com.appboy.events.IEventSubscriber
    public final void trigger(Object obj) {
        switch (this.kind) {
            case 0:
                f0_2.a((f0_2) this.owner, (h5_2) obj);
                return;
            case 1:
                f0_2.a((f0_2) this.owner, (c5_2) obj);
                return;
            default:
                ContentCardsFragment.F1((ContentCardsFragment) this.owner, (ContentCardsUpdatedEvent) obj);
                return;
        }
    }
}
