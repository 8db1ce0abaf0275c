/*
 * Backs a Kotlin delegated Long property with a SharedPreferences long entry. getValue passes the
 * default and a LongPrefReader to AppUtils.runOrDefault and casts the result to Long, while
 * setValue writes through an editor. The entry is named by key, or by the property name when key
 * is null, matching the reader.
 */
package app.prefs2;

import android.content.SharedPreferences;

import kotlin.properties.ReadWriteProperty;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import app.util.AppUtils;

public final class LongPrefDelegate implements ReadWriteProperty {
    public final boolean commitNow;
    public final long defaultValue;
    public final String key;
    public final SharedPreferences prefs;

    public LongPrefDelegate(SharedPreferences sharedPreferences, String key, long defaultValue, boolean commitNow) {
        this.prefs = sharedPreferences;
        this.key = key;
        this.defaultValue = defaultValue;
        this.commitNow = commitNow;
    }

    @Override
    public Object getValue(Object thisRef, KProperty kProperty) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(kProperty, "property");
        return (Long) AppUtils.runOrDefault(this.defaultValue, new LongPrefReader(this, kProperty));
    }

    @Override
    public void setValue(Object thisRef, KProperty kProperty, Object value) {
        // Goes through Number.longValue, so an Integer 7 would be widened and stored as 7L.
        long longValue = ((Number) value).longValue();
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(kProperty, "property");
        SharedPreferences.Editor edit = this.prefs.edit();
        String prefKey = this.key;
        if (prefKey == null) {
            prefKey = kProperty.getName();
        }
        SharedPreferences.Editor putLong = edit.putLong(prefKey, longValue);
        // commit writes synchronously before returning; apply updates memory now and persists the
        // change asynchronously.
        if (this.commitNow) {
            putLong.commit();
        } else {
            putLong.apply();
        }
    }
}
