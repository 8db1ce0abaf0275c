/*
 * Caches one string entry from the preferences that PreferenceStore.getPreferences returns;
 * getValue reads the entry lazily and setValue writes it through.
 */
package measurement.internal;

import android.content.SharedPreferences;

public final class CachedStringPreference {
    public String cachedValue;
    public boolean loaded;
    public final String key;
    public final PreferenceStore preferences;

    public CachedStringPreference(PreferenceStore preferences, String key) {
        this.preferences = preferences;
        checks.Checks.checkNotEmpty(key);
        this.key = key;
    }

    /**
     * Reads the stored string only on the first call, and later calls return the cached copy; that
     * copy is null when the key is absent.
     */
    public final String getValue() {
        if (!this.loaded) {
            this.loaded = true;
            this.cachedValue = this.preferences.getPreferences().getString(this.key, null);
        }
        return this.cachedValue;
    }

    public final void setValue(String value) {
        SharedPreferences.Editor edit = this.preferences.getPreferences().edit();
        edit.putString(this.key, value);
        edit.apply();
        this.cachedValue = value;
    }
}
