/*
 * Static provider methods. One returns the Default coroutine dispatcher as a CoroutineContext. The
 * other builds VerificationPrefs from two preference providers, one backed by the cache factory
 * and one by the store factory.
 */
package app.di;

import java.util.Objects;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import preferencestore.PreferenceCacheFactory;
import preferencestore.PreferenceStoreFactory;
import javax.inject.Provider;
import account.verification.FirstPrefsProvider;
import account.verification.SecondPrefsProvider;
import account.verification.VerificationPrefs;

public final class AnalyticsModule {
    public static CoroutineContext provideTracker() {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Fails fast with a NullPointerException instead of handing null to a non-nullable
        // binding.
        Objects.requireNonNull(dispatcher, "Cannot return null from a non-@Nullable @Provides method");
        return dispatcher;
    }

    public static VerificationPrefs provideCache() {
        // The method itself constructs a new VerificationPrefs on every call.
        return new VerificationPrefs(new FirstPrefsProvider(PreferenceCacheFactory.INSTANCE), new SecondPrefsProvider(PreferenceStoreFactory.INSTANCE));
    }
}
