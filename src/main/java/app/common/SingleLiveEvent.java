package app.common;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.event.EventBridge;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

/**
 * Allows one observer only; pending is raised on every setValue.
 */
public final class SingleLiveEvent<T> extends MutableLiveData<T> {
    public static final int DEFAULT_VERSION = 0;
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override // androidx.lifecycle.LiveData
    public void observe(LifecycleOwner lifecycleOwner, androidx.lifecycle.Observer<? super T> observer) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        // Only an active observer counts: a replaced screen's stopped view may still hold its observer.
        if (hasActiveObservers()) {
            throw new UnsupportedOperationException("SingleLiveEvent does not support multiple observers");
        }
        super.observe(lifecycleOwner, value -> { if (pending.compareAndSet(true, false)) observer.onChanged(value); });
    }

    @Override // androidx.lifecycle.MutableLiveData, androidx.lifecycle.LiveData
    public void setValue(T value) {
        // The flag is set first because LiveData.setValue dispatches to active observers
        // synchronously.
        this.pending.set(true);
        super.setValue(value);
    }

    /** postValue under its shrunk name (as Room's tracking live data calls it). */
    public final void j(T value) {
        postValue(value);
    }

    /** setValue under its shrunk name. */
    public final void l(T value) {
        setValue(value);
    }
}
