/*
 * Serves two unrelated jobs through shared untyped fields. Built with an Uploader, events and a
 * TransportContext, execute marks the events as sent and sets the context's next call time. Built
 * with two strings, a timestamp and StaticSessionData, handle passes those values to the
 * Crashlytics native component. Each entry point casts the fields to the types of its own
 * constructor, so calling the other one fails with ClassCastException.
 */
package app.scheduling2;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import com.google.firebase.crashlytics.internal.model.StaticSessionData;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import com.google.android.datatransport.runtime.TransportContext;

public final class PersistEventJob implements SynchronizationGuard.CriticalSection, Deferred.DeferredHandler {

    public final Object owner;
    public final Object events;
    /**
     * In the uploader form this is a delay added to the clock reading; in the Crashlytics form it
     * is passed through unchanged.
     */
    public final long timestamp;
    public final Object extras;

    public PersistEventJob(String str, String str2, long timestamp, StaticSessionData sessionData) {
        this.owner = str;
        this.events = str2;
        this.timestamp = timestamp;
        this.extras = sessionData;
    }

    public PersistEventJob(Uploader uploader, Iterable iterable, TransportContext transportContext, long timestamp) {
        this.owner = uploader;
        this.events = iterable;
        this.extras = transportContext;
        this.timestamp = timestamp;
    }

    @Override
    public Object execute() {
        Uploader uploader = (Uploader) this.owner;
        Iterable iterable = (Iterable) this.events;
        TransportContext transportContext = (TransportContext) this.extras;
        long timestamp = this.timestamp;
        uploader.eventStore.recordSuccess(iterable);
        EventStore eventStore = uploader.eventStore;
        // The next call time is the current clock time plus the stored value; for example, a clock
        // of 10000 and a value of 5000 give 15000.
        eventStore.recordNextCallTime(transportContext, uploader.clock.getTime() + timestamp);
        return null;
    }

    @Override
    public void handle(Provider provider) {
        ((CrashlyticsNativeComponent) provider.get()).prepareNativeSession((String) this.owner, (String) this.events, this.timestamp, (StaticSessionData) this.extras);
    }
}
