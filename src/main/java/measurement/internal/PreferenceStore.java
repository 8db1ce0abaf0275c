package measurement.internal;

import android.content.SharedPreferences;

/** The measurement settings' shared preferences, handed to the values cached from them. */
public class PreferenceStore {
    private final SharedPreferences preferences;

    public PreferenceStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }
}
