/*
 * Holds two kotlin.Lazy values, a Gson from NewInstanceFactory and FirebaseCrashlytics from
 * DefaultFactory, each created once on first access.
 */
package app.singletons;

import kotlin.LazyKt;

public final class LazyHolder {
    public static final LazyHolder instance = new LazyHolder();
    public static final kotlin.Lazy lazyRsInstance = LazyKt.lazy(NewInstanceFactory.INSTANCE);
    public static final kotlin.Lazy lazyServiceInstance = LazyKt.lazy(DefaultFactory.INSTANCE);
}
