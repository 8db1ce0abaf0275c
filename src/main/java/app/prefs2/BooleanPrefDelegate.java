/*
 * Backs a Kotlin delegated Boolean property with a SharedPreferences entry: getValue hands the
 * default and a BooleanPrefReader to AppUtils.runOrDefault, while setValue writes through an
 * editor. Both paths name the entry by the key field or, when it is null, by the property name, so
 * reads and writes reach the same entry.
 */
package app.prefs2;

import android.content.SharedPreferences;

import kotlin.properties.ReadWriteProperty;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import app.util.AppUtils;

public final class BooleanPrefDelegate implements ReadWriteProperty {
    public final boolean commitNow;
    public final boolean defaultValue;
    public final String key;
    public final SharedPreferences prefs;

    public BooleanPrefDelegate(SharedPreferences sharedPreferences, String key, boolean defaultValue, boolean commitNow) {
        this.prefs = sharedPreferences;
        this.key = key;
        this.defaultValue = defaultValue;
        this.commitNow = commitNow;
    }

    @Override
    public Object getValue(Object thisRef, KProperty kProperty) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(kProperty, "property");
        // The reader's result comes back as Object and is cast to Boolean here.
        return (Boolean) AppUtils.runOrDefault(this.defaultValue, new BooleanPrefReader(this, kProperty));
    }

    @Override
    public void setValue(Object thisRef, KProperty kProperty, Object value) {
        boolean booleanValue = (Boolean) value;
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(kProperty, "property");
        SharedPreferences.Editor edit = this.prefs.edit();
        String prefKey = this.key;
        if (prefKey == null) {
            prefKey = kProperty.getName();
        }
        SharedPreferences.Editor putBoolean = edit.putBoolean(prefKey, booleanValue);
        // With commitNow set the write goes to disk synchronously; otherwise apply returns at once
        // and writes in the background.
        if (this.commitNow) {
            putBoolean.commit();
        } else {
            putBoolean.apply();
        }
    }
}
