/*
 * Builds the PrefsHolder behind AppConfig.preferences by invoking AppConfig.preferencesFactory,
 * and fails with IllegalStateException while no factory is set.
 */
package app.prefs;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/**
 * lazily init
 * prevents NPE from preferencesFactory
 */
public final class PreferencesProvider extends Lambda implements Function0 {
    public static final PreferencesProvider instance = new PreferencesProvider();

    @Override
    public Object invoke() {
        // The factory is read when the call is made, so it only has to be set before the first
        // access to the preferences.
        Function0 factory = AppConfig.preferencesFactory;
        if (factory != null) {
            return new PrefsHolder((SharedPreferences) factory.invoke());
        }
        throw new IllegalStateException("PreferencesBuilder should not null, call initPreference or initPreferenceTest");
    }

    public PreferencesProvider() {
        super(0);
    }
}
