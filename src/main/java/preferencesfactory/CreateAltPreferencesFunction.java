/*
 * Adapts a PreferenceCacheFactory into a Kotlin Function0 whose invoke returns the
 * SharedPreferences made by that factory's create.
 */
package preferencesfactory;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function0;

import preferencestore.PreferenceCacheFactory;

// Bound reference to PreferenceCacheFactory::create.
public final class CreateAltPreferencesFunction extends FunctionReferenceImpl implements Function0 {
	public CreateAltPreferencesFunction(Object preferenceCacheFactory) {
		// Arity 0 and the JVM signature string describe the referenced method to Kotlin's function
		// reference machinery.
		super(0, preferenceCacheFactory, PreferenceCacheFactory.class, "create", "create()Landroid/content/SharedPreferences;", 0);
	}

	@Override
	public final Object invoke() {
		// The receiver is held as Object, so a receiver of another type fails here with a
		// ClassCastException, not at construction.
		return ((PreferenceCacheFactory) this.receiver).create();
	}
}
