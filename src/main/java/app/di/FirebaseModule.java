/*
 * Static providers. provideAnalytics wraps the FirebaseRemoteConfig singleton in a
 * FirebaseAnalyticsClient. provideErrorReporter returns the main-thread coroutine dispatcher as a
 * CoroutineContext.
 */
package app.di;

import java.util.Objects;

import analytics.AnalyticsClient;
import analytics.FirebaseAnalyticsClient;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class FirebaseModule {
    public static AnalyticsClient provideAnalytics() {
        FirebaseRemoteConfig instance = FirebaseRemoteConfig.getInstance();
        // Fails with a message naming getInstance() if the platform call returns null, rather than
        // failing later inside the client.
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
        return new FirebaseAnalyticsClient(instance);
    }

    public static CoroutineContext provideErrorReporter() {
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        // Reads the loader's main dispatcher directly; the following check guards the non-nullable
        // binding if no main dispatcher was loaded.
        MainCoroutineDispatcher dispatcher = MainDispatcherLoader.dispatcher;
        Objects.requireNonNull(dispatcher, "Cannot return null from a non-@Nullable @Provides method");
        return dispatcher;
    }
}
