/*
 * Backs a Kotlin delegated String property with a SharedPreferences string entry. getValue passes
 * the default and a StringPrefReader to AppUtils.runOrDefault and casts the result to String.
 * setValue stores the value through an editor under key, or under the property name when key is
 * null, the same name the reader looks up.
 */
package app.prefs2;

import android.content.SharedPreferences;

import kotlin.properties.ReadWriteProperty;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import app.util.AppUtils;

public final class StringPrefDelegate implements ReadWriteProperty {
    public final boolean commitNow;
    public final String defaultValue;
    public final String key;
    public final SharedPreferences prefs;

    public StringPrefDelegate(SharedPreferences sharedPreferences, String key, String defaultValue, boolean commitNow) {
        this.prefs = sharedPreferences;
        this.key = key;
        this.defaultValue = defaultValue;
        this.commitNow = commitNow;
    }

    @Override
    public Object getValue(Object thisRef, KProperty kProperty) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(kProperty, "property");
        return (String) AppUtils.runOrDefault(this.defaultValue, new StringPrefReader(this, kProperty));
    }

    @Override
    public void setValue(Object thisRef, KProperty kProperty, Object value) {
        String stringValue = (String) value;
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(kProperty, "property");
        // A null value throws here before any editor is opened, so this path never hands putString
        // a null.
        Intrinsics.checkNotNullParameter(stringValue, "value");
        SharedPreferences.Editor edit = this.prefs.edit();
        String prefKey = this.key;
        if (prefKey == null) {
            prefKey = kProperty.getName();
        }
        SharedPreferences.Editor putString = edit.putString(prefKey, stringValue);
        // When commitNow is set the change is written to disk before returning; otherwise apply
        // persists it in the background.
        if (this.commitNow) {
            putString.commit();
        } else {
            putString.apply();
        }
    }
}
