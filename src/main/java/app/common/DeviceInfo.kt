package app.common

import android.annotation.SuppressLint
import android.net.Uri
import android.provider.Settings
import java.util.UUID

object DeviceInfo {

    @SuppressLint("HardwareIds")
    @JvmStatic fun getDeviceId(): String? {
        var id: String? = Settings.Secure.getString(LibraryContextHolder.appContext?.contentResolver, Settings.Secure.ANDROID_ID)
        // A missing or blank ANDROID_ID falls back to a random UUID that is stored once, so later
        // calls return the same id.
        if (id.isNullOrBlank()) {
            // Fall back to a generated id that is stored once and reused afterwards
            val store = DeviceIdStore.instance
            if (store.deviceId.isBlank()) {
                id = UUID.randomUUID().toString()
                store.deviceId = id
            } else {
                id = store.deviceId
            }
        }
        return id
    }

    /**
     * Returns a valid user agent that can be used in url
     */
    @JvmStatic fun getUserAgent(): String {
        val userAgent = System.getProperty("http.agent")+" 1012000 ExampleShopAndroid"
        // Characters in the allowed set stay as they are and all others are percent-encoded;
        // keeping '%' lets existing escapes pass through.
        return Uri.encode(userAgent.trim(), " @#&=*+-_.,:;!?()/~'%")
    }
}
