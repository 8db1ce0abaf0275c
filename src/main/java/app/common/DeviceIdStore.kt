package app.common

import android.content.Context

/** Keeps the generated device id that DeviceInfo falls back to, in the app's preferences. */
class DeviceIdStore private constructor() {
    private val prefs get() = LibraryContextHolder.appContext?.getSharedPreferences("device_id_store", Context.MODE_PRIVATE)

    var deviceId: String
        get() = prefs?.getString("device_id", null) ?: ""
        set(value) {
            prefs?.edit()?.putString("device_id", value)?.apply()
        }

    companion object {
        @JvmStatic
        val instance: DeviceIdStore by lazy { DeviceIdStore() }
    }
}
