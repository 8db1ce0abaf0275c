/*
 * Backs a Kotlin String property with one SharedPreferences entry. Reads hand a PreferenceReader
 * and the default value to AppUtils.runOrDefault; writes put the string directly. When key is
 * null, the property's own name is the entry name for both reads and writes, so a read finds what
 * a write stored.
 */
package preference;

import android.content.SharedPreferences;

import kotlin.properties.ReadWriteProperty;

import app.util.AppUtils;

import kotlin.jvm.functions.Function0;

import kotlin.LazyKt;

import kotlin.reflect.KProperty;

import kotlin.Lazy;

public final class PreferenceDelegate implements ReadWriteProperty {
    public final String key;
    public final String defaultValue;
    /**
     * Built from the supplied factory on first access, so the SharedPreferences are not obtained
     * until the property is read or written.
     */
    public final Lazy preferences;

    @Override
    public Object getValue(Object thisRef, KProperty property) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(property, "property");
        return (String)AppUtils.runOrDefault(this.defaultValue, (Function0) (new PreferenceReader(this, property)));
    }

    @Override
    public void setValue(Object thisRef, KProperty property, Object value) {
        String value_ = (String)value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(property, "property");
        // A null value fails here, before anything is written.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value_, "value");
        SharedPreferences.Editor editor = ((SharedPreferences)this.preferences.getValue()).edit();
        String key = this.key;
        if (key == null) {
            key = property.getName();
        }

        editor.putString(key, value_).apply();
    }

    public PreferenceDelegate(String key, String defaultValue, Function0<? extends SharedPreferences> preferences) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.preferences = LazyKt.lazy(preferences);
    }

}
