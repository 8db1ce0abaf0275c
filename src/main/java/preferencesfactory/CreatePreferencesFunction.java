/*
 * Wraps a PreferenceStoreFactory as a Kotlin Function0, so callers can obtain its
 * SharedPreferences lazily by invoking the function.
 */
package preferencesfactory;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function0;

import preferencestore.PreferenceStoreFactory;

// Bound reference to PreferenceStoreFactory::create.
public final class CreatePreferencesFunction extends FunctionReferenceImpl implements Function0 {
	public CreatePreferencesFunction(Object preferenceStoreFactory) {
		// The signature string records that create takes no arguments and returns
		// SharedPreferences.
		super(0, preferenceStoreFactory, PreferenceStoreFactory.class, "create", "create()Landroid/content/SharedPreferences;", 0);
	}

	@Override
	public final Object invoke() {
		// A receiver that is not a PreferenceStoreFactory passes the constructor but throws
		// ClassCastException here.
		return ((PreferenceStoreFactory) this.receiver).create();
	}
}
