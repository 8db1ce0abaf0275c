/*
 * Wraps a PreferenceStoreFactory as a no-argument Kotlin function reference, so it can be passed
 * wherever a SharedPreferences supplier is expected.
 */
package account.verification;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import preferencestore.PreferenceStoreFactory;

public final class SecondPrefsProvider extends FunctionReferenceImpl implements Function0 {

    public SecondPrefsProvider(Object receiver) {
        super(0, receiver, PreferenceStoreFactory.class, "create", "create()Landroid/content/SharedPreferences;", 0);
    }

    @Override
    public Object invoke() {
        // Throws ClassCastException when invoked if the bound receiver is not a
        // PreferenceStoreFactory.
        return ((PreferenceStoreFactory)this.receiver).create();
    }
}
