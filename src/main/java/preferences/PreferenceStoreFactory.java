package preferences;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.AppContextHolder;

/**
 * Opens the app's store preferences file (target of the bound create() references).
 */
public final class PreferenceStoreFactory {
    public static final PreferenceStoreFactory INSTANCE = new PreferenceStoreFactory();

    private PreferenceStoreFactory() {
    }

    public SharedPreferences create() {
        return AppContextHolder.instance.getContext().getSharedPreferences("app_pref_store", Context.MODE_PRIVATE);
    }
}
