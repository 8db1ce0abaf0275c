package preferencesfactory;

import gw.i_2;

import kotlin.jvm.functions.Function0;

import preferences.PreferenceCacheFactory;

// Bound reference to PreferenceCacheFactory::create.
public final class CreateAltPreferencesFunction extends i_2 implements Function0<Object> {
	/**
	 * The receiver is typed Object and is cast only when invoked, so a mismatched type throws
	 * ClassCastException then.
	 */
	public CreateAltPreferencesFunction(Object preferenceCacheFactory) {
		super(0, preferenceCacheFactory, PreferenceCacheFactory.class, "create", "create()Landroid/content/SharedPreferences;", 0);
	}

	@Override
	public final Object invoke() {
		return ((PreferenceCacheFactory) this.receiver).create();
	}
}
