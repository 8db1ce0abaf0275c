/*
 * A zero-argument function built by LongPrefDelegate.getValue. It reads one long entry, choosing
 * the key the same way as the delegate's setValue.
 */
package app.prefs2;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class LongPrefReader extends Lambda implements Function0 {
    public final LongPrefDelegate delegate;
    public final KProperty<?> property;

    @Override
    public final Object invoke() {
        LongPrefDelegate longPrefDelegate = this.delegate;
        SharedPreferences sharedPreferences = longPrefDelegate.prefs;
        String key = longPrefDelegate.key;
        // getLong falls back to the delegate's default when the entry is absent. The result is
        // boxed for the Object return type.
        return Long.valueOf(sharedPreferences.getLong(key == null ? this.property.getName() : key, this.delegate.defaultValue));
    }

    public LongPrefReader(LongPrefDelegate longPrefDelegate, KProperty<?> kProperty) {
        super(0);
        this.delegate = longPrefDelegate;
        this.property = kProperty;
    }
}
