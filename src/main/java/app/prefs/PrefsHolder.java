package app.prefs;

import android.content.SharedPreferences;

import checks.NullChecks;

public final class PrefsHolder {

    public final SharedPreferences prefs;

    public PrefsHolder(SharedPreferences sharedPreferences) {
        // Checked before storing; prefs is final and is set only here.
        NullChecks.checkParameterNotNull(sharedPreferences, "sharedPreferences");
        this.prefs = sharedPreferences;
    }
}
