package app.di;

import java.util.Objects;

import coroutinecontext.CoroutineContext;
import coroutines.CoroutineDispatcher;
import coroutines.Dispatchers;
import preferencestore.PreferenceCacheFactory;
import preferencestore.PreferenceStoreFactory;
import providers.Provider;
import account.verification.FirstPrefsProvider;
import account.verification.SecondPrefsProvider;
import account.verification.VerificationPrefs;

public final class AnalyticsModule implements Provider {
    /**
     * Supplies the Default dispatcher as a CoroutineContext. requireNonNull makes a null
     * dispatcher throw here rather than be injected.
     */
    public static CoroutineContext provideTracker() {
        CoroutineDispatcher dispatcher = Dispatchers.Default;
        Objects.requireNonNull(dispatcher, "Cannot return null from a non-@Nullable @Provides method");
        return dispatcher;
    }

    /**
     * Verification prefs are backed by both the preference cache factory and the preference store
     * factory.
     */
    public static VerificationPrefs provideCache() {
        return new VerificationPrefs(new FirstPrefsProvider(PreferenceCacheFactory.INSTANCE), new SecondPrefsProvider(PreferenceStoreFactory.INSTANCE));
    }
}
