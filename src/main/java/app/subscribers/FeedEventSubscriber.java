/*
 * Routes an event by kind to one of two static handlers, each given the owner, a second captured
 * target and the event: kind 0 calls f_2.a, any other kind calls BrazeFeedFragment.Q1.
 */
package app.subscribers;

import android.widget.ListView;

import bo.app.f_2;
import bo.app.g2;
import bo.app.m0_2;

import com.braze.events.FeedUpdatedEvent;
import com.appboy.ui.BrazeFeedFragment;

public final class FeedEventSubscriber implements com.braze.events.IEventSubscriber {
    public final int kind;
    public final Object owner;
    /**
     * Must be a g2 for kind 0 and the ListView passed to Q1 for every other kind.
     */
    public final Object target;

    public FeedEventSubscriber(Object obj, Object obj2, int i) {
        this.kind = i;
        this.owner = obj;
        this.target = obj2;
    }

    @Override // com.appboy.events.IEventSubscriber
    public final void trigger(Object obj) {
        switch (this.kind) {
            case 0:
                f_2.a((f_2) this.owner, (g2) this.target, (m0_2) obj);
                return;
            default:
                BrazeFeedFragment.Q1((BrazeFeedFragment) this.owner, (ListView) this.target, (FeedUpdatedEvent) obj);
                return;
        }
    }
}
