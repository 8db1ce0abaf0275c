/*
 * Static Context slot; EncryptedPrefsProvider fails if it is still null.
 */
package app.context;

import android.annotation.SuppressLint;
import android.content.Context;

@SuppressLint("StaticFieldLeak")
public final class AppContextHolder {
    public static Context appContext;
}
