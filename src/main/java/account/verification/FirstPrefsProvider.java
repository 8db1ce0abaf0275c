/*
 * Wraps a PreferenceCacheFactory as a no-argument Kotlin function reference, so it can be passed
 * wherever a SharedPreferences supplier is expected.
 */
package account.verification;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import preferencestore.PreferenceCacheFactory;

public final class FirstPrefsProvider extends FunctionReferenceImpl implements Function0 {

    /**
     * Arity 0 with the receiver bound; the name and signature describe create() returning
     * SharedPreferences.
     */
    public FirstPrefsProvider(Object receiver) { super(0, receiver, PreferenceCacheFactory.class, "create", "create()Landroid/content/SharedPreferences;", 0);
    }

    @Override
    public Object invoke() {
        return ((PreferenceCacheFactory)this.receiver).create();
    }
}
