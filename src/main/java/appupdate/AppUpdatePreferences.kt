package appupdate

import android.content.SharedPreferences

/**
 * App-update state kept in preferences: when the update reminder was last shown, and whether the
 * last update request was the forced one (1) or the optional one (0).
 */
class AppUpdatePreferences(prefsProvider: () -> SharedPreferences) {
    private val prefs by lazy(prefsProvider)

    var lastUpdateCheck: Long
        get() = prefs.getLong("lastUpdateCheck", 0L)
        set(value) = prefs.edit().putLong("lastUpdateCheck", value).apply()

    var showForceUpdate: Int
        get() = prefs.getInt("showForceUpdate", 0)
        set(value) = prefs.edit().putInt("showForceUpdate", value).apply()
}
