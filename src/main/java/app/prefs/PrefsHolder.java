/*
 * Wraps the SharedPreferences instance that AppConfig.preferences hands out; a null instance is
 * rejected when the holder is constructed.
 */
package app.prefs;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class PrefsHolder {

    public final SharedPreferences prefs;

    public PrefsHolder(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.prefs = sharedPreferences;
    }
}
