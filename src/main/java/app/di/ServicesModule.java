/*
 * Static providers for preference-backed objects. Session preferences read through the store
 * factory, and receipt settings read through the cache factory. Each call constructs a new wrapper
 * around the shared factory instance.
 */
package app.di;

import preferencesfactory.AccountPreferences;
import preferencesfactory.CreatePreferencesFunction;
import preferencestore.PreferenceCacheFactory;
import preferencestore.PreferenceStoreFactory;
import javax.inject.Provider;
import preferences.ReceiptPreferenceDelegate;
import preferencesfactory.CreateAltPreferencesFunction;

public final class ServicesModule {
    public static AccountPreferences provideSessionPref() {
        return new AccountPreferences(new CreatePreferencesFunction(PreferenceStoreFactory.INSTANCE));
    }

    public static ReceiptPreferenceDelegate provideSettings() {
        return new ReceiptPreferenceDelegate(new CreateAltPreferencesFunction(PreferenceCacheFactory.INSTANCE));
    }
}
