package preferencestore;

import android.content.Context;
import android.content.SharedPreferences;

import app.context2.AppContextHolder;

/**
 * Opens the app's store preferences file, reached through bound create() references.
 */
public final class PreferenceStoreFactory {
    public static final PreferenceStoreFactory INSTANCE = new PreferenceStoreFactory();

    public SharedPreferences create() {
        return AppContextHolder.appContext.getSharedPreferences("com.rensavan.smartsari.StorePref", Context.MODE_PRIVATE);
    }
}
