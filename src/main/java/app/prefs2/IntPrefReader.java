/*
 * A zero-argument function run for IntPrefDelegate.getValue. It reads the int entry named by the
 * delegate's key, or by the property name when that key is null.
 */
package app.prefs2;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class IntPrefReader extends Lambda implements Function0 {
    public final IntPrefDelegate delegate;
    public final KProperty<?> property;

    @Override
    public final Object invoke() {
        IntPrefDelegate intPrefDelegate = this.delegate;
        SharedPreferences sharedPreferences = intPrefDelegate.prefs;
        String key = intPrefDelegate.key;
        // getInt yields the delegate's default when no entry exists under that name.
        return Integer.valueOf(sharedPreferences.getInt(key == null ? this.property.getName() : key, this.delegate.defaultValue));
    }

    public IntPrefReader(IntPrefDelegate intPrefDelegate, KProperty<?> kProperty) {
        super(0);
        this.delegate = intPrefDelegate;
        this.property = kProperty;
    }
}
