package preferencestore;

import android.content.Context;
import android.content.SharedPreferences;

import app.context2.AppContextHolder;

/**
 * Opens the app's cache preferences file, reached through bound create() references.
 */
public final class PreferenceCacheFactory {
    public static final PreferenceCacheFactory INSTANCE = new PreferenceCacheFactory();

    public SharedPreferences create() {
        return AppContextHolder.appContext.getSharedPreferences("com.rensavan.smartsari.CachePref", Context.MODE_PRIVATE);
    }
}
