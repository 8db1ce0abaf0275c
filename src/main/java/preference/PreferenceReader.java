/*
 * Performs the preference lookup for PreferenceDelegate.getValue, resolving the entry name the
 * same way setValue does.
 */
package preference;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;

public final class PreferenceReader extends Lambda implements Function0 {
    public final PreferenceDelegate delegate;
    public final KProperty<?> property;

    public PreferenceReader(PreferenceDelegate delegate, KProperty<?> property) {
        super(0);
        this.delegate = delegate;
        this.property = property;
    }

    @Override
    public Object invoke() {
        SharedPreferences _pref = ((SharedPreferences)this.delegate.preferences.getValue());
        String key = this.delegate.key;
        if (key == null) {
            key = this.property.getName();
        }

        // Null means there is no entry under this key, so the delegate's default is used instead;
        // for example, an unwritten entry with default "" returns "". If the default itself is
        // null, the check below throws.
        String value = _pref.getString(key, null);
        if (value == null) {
            value = this.delegate.defaultValue;
        }

        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "_pref.getString(key ?: p\u2026me, null) ?: defaultValue");
        return value;
    }
}
