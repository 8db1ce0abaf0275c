/*
 * Backs a Kotlin delegated Int property with a SharedPreferences int entry. getValue passes the
 * default and an IntPrefReader to AppUtils.runOrDefault and casts the result to Integer, while
 * setValue stores through an editor. The entry name is the key field, or the property name when
 * key is null, the same rule IntPrefReader uses.
 */
package app.prefs2;

import android.content.SharedPreferences;

import kotlin.properties.ReadWriteProperty;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import app.util.AppUtils;

public final class IntPrefDelegate implements ReadWriteProperty {
    public final boolean commitNow;
    public final int defaultValue;
    public final String key;
    public final SharedPreferences prefs;

    public IntPrefDelegate(SharedPreferences sharedPreferences, String key, int defaultValue, boolean commitNow) {
        this.prefs = sharedPreferences;
        this.key = key;
        this.defaultValue = defaultValue;
        this.commitNow = commitNow;
    }

    @Override
    public Object getValue(Object thisRef, KProperty kProperty) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(kProperty, "property");
        return (Integer) AppUtils.runOrDefault(this.defaultValue, new IntPrefReader(this, kProperty));
    }

    @Override
    public void setValue(Object thisRef, KProperty kProperty, Object value) {
        // Any Number is accepted and narrowed by intValue, so a Long 5000000000 would be stored as
        // 705032704.
        int intValue = ((Number) value).intValue();
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(kProperty, "property");
        SharedPreferences.Editor edit = this.prefs.edit();
        String prefKey = this.key;
        if (prefKey == null) {
            prefKey = kProperty.getName();
        }
        SharedPreferences.Editor putInt = edit.putInt(prefKey, intValue);
        // A true commitNow blocks until the write reaches disk; false queues it with apply and
        // returns at once.
        if (this.commitNow) {
            putInt.commit();
        } else {
            putInt.apply();
        }
    }
}
