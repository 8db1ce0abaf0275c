/*
 * A MediatorLiveData that accepts only one observer and marks every set value as pending. observe
 * wraps the caller's observer in a CallbackDispatcher before registering it. addSource drops any
 * earlier registration of the same source, so a source can be registered again with a new
 * observer.
 */
package app.common;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import app.dispatch.CallbackDispatcher;
import app.event.EventBridge;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

public final class SingleMediatorLiveData<T> extends MediatorLiveData<T> {
    public static final int DEFAULT_VERSION = 0;
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override // androidx.lifecycle.MediatorLiveData, androidx.lifecycle.LiveData
    public void observe(LifecycleOwner lifecycleOwner, Observer<? super T> observer) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        // hasObservers also counts observers whose owner is stopped, so a second observe call
        // throws even while the first observer is inactive.
        if (hasObservers()) {
            throw new UnsupportedOperationException("SingleMediatorLiveData does not support multiple observers");
        }
        super.observe(lifecycleOwner, new CallbackDispatcher(this, observer, 15));
    }

    @Override // androidx.lifecycle.MutableLiveData, androidx.lifecycle.LiveData
    public void setValue(T value) {
        // pending is set before super.setValue, so it is already true when observers are notified
        // during that call.
        this.pending.set(true);
        super.setValue(value);
    }

    @Override // androidx.lifecycle.MediatorLiveData
    public <S> void addSource(LiveData<S> liveData, Observer<? super S> observer) {
        Intrinsics.checkNotNullParameter(liveData, "source");
        // MediatorLiveData.addSource throws if a source is added again with a different observer;
        // removing it first makes re-adding replace the observer.
        removeSource(liveData);
        super.addSource(liveData, observer);
    }
}
