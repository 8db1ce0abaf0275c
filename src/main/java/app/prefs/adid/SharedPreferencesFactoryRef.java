/*
 * A zero-argument Kotlin function reference. Invoking it calls create() on the
 * PreferenceCacheFactory it holds and returns that SharedPreferences, which fits the supplier
 * AdIdPreferences takes.
 */
package app.prefs.adid;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import preferencestore.PreferenceCacheFactory;

public final class SharedPreferencesFactoryRef extends FunctionReferenceImpl implements Function0 {
    public SharedPreferencesFactoryRef(Object receiver) {
        super(0, receiver, PreferenceCacheFactory.class, "create", "create()Landroid/content/SharedPreferences;", 0);
    }

    @Override
    public Object invoke() {
        // The receiver must be a PreferenceCacheFactory, or the cast throws ClassCastException.
        return ((PreferenceCacheFactory) this.receiver).create();
    }
}
