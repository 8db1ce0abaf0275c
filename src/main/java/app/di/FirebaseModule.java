package app.di;

import java.util.Objects;

import analytics.AnalyticsClient;
import analytics.FirebaseAnalyticsClient;
import coroutinecontext.CoroutineContext;
import coroutines.Dispatchers;
import coroutines.ThreadContext;
import coroutinesinternal.ThreadContextHolder;
import intrinsics.Intrinsics;
import providers.Provider;
import remoteconfig.RemoteConfigManager;

public final class FirebaseModule implements Provider {
    /**
     * The analytics client wraps the remote-config manager. A null instance fails the not-null
     * check before the client is built.
     */
    public static AnalyticsClient provideAnalytics() {
        RemoteConfigManager instance = RemoteConfigManager.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
        return new FirebaseAnalyticsClient(instance);
    }

    /**
     * Returns the dispatcher held by ThreadContextHolder as a CoroutineContext. A null value
     * throws NullPointerException here.
     */
    public static CoroutineContext provideErrorReporter() {
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        ThreadContext dispatcher = ThreadContextHolder.dispatcher;
        Objects.requireNonNull(dispatcher, "Cannot return null from a non-@Nullable @Provides method");
        return dispatcher;
    }
}
