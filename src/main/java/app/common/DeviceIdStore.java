package app.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the generated device id that DeviceInfo falls back to when ANDROID_ID is missing.
 */
public final class DeviceIdStore {
    public static final DeviceIdStore instance = new DeviceIdStore();

    private SharedPreferences prefs() {
        return LibraryContextHolder.appContext.getSharedPreferences("device_id_pref", Context.MODE_PRIVATE);
    }

    public String getDeviceId() {
        return prefs().getString("device_id", "");
    }

    public void setDeviceId(String deviceId) {
        prefs().edit().putString("device_id", deviceId).apply();
    }
}
