/*
 * Zero-argument Kotlin function that hands back the SharedPreferences instance captured at
 * construction.
 */
package app.di.providers;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SharedPreferencesProvider extends Lambda<Object> implements Function0<Object> {
    public final SharedPreferences $sharedPreferences;

    public SharedPreferencesProvider(SharedPreferences sharedPreferences) {
        super(0);
        // The reference is fixed for the function's lifetime, so every invoke returns this same
        // object.
        this.$sharedPreferences = sharedPreferences;
    }

    @Override
    public Object invoke() {
        return this.$sharedPreferences;
    }
}
