/*
 * Zero-argument factory returning the shared FirebaseCrashlytics instance from getInstance;
 * LazyHolder wraps it so that lookup happens only on first access.
 */
package app.singletons;

import kotlin.jvm.internal.Lambda;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class DefaultFactory extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final DefaultFactory INSTANCE = new DefaultFactory();

    public DefaultFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return FirebaseCrashlytics.getInstance();
    }
}
