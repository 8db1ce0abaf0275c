package preferences;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.AppContextHolder;

/**
 * Opens the app's cache preferences file (target of the bound create() references).
 */
public final class PreferenceCacheFactory {
    public static final PreferenceCacheFactory INSTANCE = new PreferenceCacheFactory();

    private PreferenceCacheFactory() {
    }

    public SharedPreferences create() {
        return AppContextHolder.instance.getContext().getSharedPreferences("app_pref_cache", Context.MODE_PRIVATE);
    }
}
