/*
 * A zero-argument function run for StringPrefDelegate.getValue. It looks up the string entry by
 * the delegate's key, or by the property name when that key is null, and falls back to the
 * delegate's default.
 */
package app.prefs2;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class StringPrefReader extends Lambda implements Function0 {
    public final StringPrefDelegate delegate;
    public final KProperty<?> property;

    @Override
    public final Object invoke() {
        StringPrefDelegate stringPrefDelegate = this.delegate;
        SharedPreferences sharedPreferences = stringPrefDelegate.prefs;
        String key = stringPrefDelegate.key;
        // Passing null as the default makes a missing entry show up as null, which the next step
        // replaces with defaultValue.
        String string = sharedPreferences.getString(key == null ? this.property.getName() : key, (String) null);
        if (string == null) {
            string = this.delegate.defaultValue;
        }
        // Throws if both the stored string and defaultValue are null, so invoke only ever returns
        // a non-null string.
        Intrinsics.checkNotNullExpressionValue(string, "pref.getString(key ?: property.name, null) ?: defaultValue");
        return string;
    }

    public StringPrefReader(StringPrefDelegate stringPrefDelegate, KProperty<?> kProperty) {
        super(0);
        this.delegate = stringPrefDelegate;
        this.property = kProperty;
    }
}
