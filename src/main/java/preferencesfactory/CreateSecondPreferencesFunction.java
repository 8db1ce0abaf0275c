/*
 * Wraps a PreferenceStoreFactory as a zero-argument Kotlin function, deferring each
 * SharedPreferences creation until the function is invoked.
 */
package preferencesfactory;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function0;

import preferencestore.PreferenceStoreFactory;

// Bound reference to PreferenceStoreFactory::create.
public final class CreateSecondPreferencesFunction extends FunctionReferenceImpl implements Function0 {
	public CreateSecondPreferencesFunction(Object preferenceStoreFactory) {
		// Arity 0 plus the JVM signature identify the referenced create method for Kotlin's
		// function reference support.
		super(0, preferenceStoreFactory, PreferenceStoreFactory.class, "create", "create()Landroid/content/SharedPreferences;", 0);
	}

	@Override
	public final Object invoke() {
		// Each invoke calls create again; the receiver's type is checked only by this cast.
		return ((PreferenceStoreFactory) this.receiver).create();
	}
}
