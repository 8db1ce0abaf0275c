/*
 * Opens the app-private SharedPreferences file named prefName from the stored context on every
 * invoke, in the no-argument function shape that AppConfig.preferencesFactory takes.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class SharedPrefsFactory extends Lambda implements Function0 {
    public final Context context;
    public final String prefName;

    @Override
    public Object invoke() {
        SharedPreferences sharedPreferences = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        // If the platform returns null, this throws NullPointerException carrying that expression
        // text instead of letting a null reach PrefsHolder.
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPreferences(prefName, Context.MODE_PRIVATE)");
        return sharedPreferences;
    }

    public SharedPrefsFactory(Context context, String prefName) {
        super(0);
        this.context = context;
        this.prefName = prefName;
    }
}
