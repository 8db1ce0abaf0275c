/*
 * A zero-argument function that BooleanPrefDelegate.getValue builds on each read. It reads one
 * Boolean entry, using the delegate's key, or the property name when that key is null.
 */
package app.prefs2;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class BooleanPrefReader extends Lambda implements Function0 {
    public final BooleanPrefDelegate delegate;
    public final KProperty<?> property;

    @Override
    public final Object invoke() {
        BooleanPrefDelegate booleanPrefDelegate = this.delegate;
        SharedPreferences sharedPreferences = booleanPrefDelegate.prefs;
        String key = booleanPrefDelegate.key;
        // getBoolean returns the delegate's default when the entry is missing. The value is boxed
        // because invoke returns Object.
        return Boolean.valueOf(sharedPreferences.getBoolean(key == null ? this.property.getName() : key, this.delegate.defaultValue));
    }

    public BooleanPrefReader(BooleanPrefDelegate booleanPrefDelegate, KProperty<?> kProperty) {
        super(0);
        this.delegate = booleanPrefDelegate;
        this.property = kProperty;
    }
}
