package preferencesfactory;

import gw.i_2;

import kotlin.jvm.functions.Function0;

import preferences.PreferenceStoreFactory;

// Bound reference to PreferenceStoreFactory::create.
public final class CreatePreferencesFunction extends i_2 implements Function0<Object> {
	/**
	 * The receiver is typed Object and cast only in invoke, so a wrong type fails on call, not
	 * here.
	 */
	public CreatePreferencesFunction(Object preferenceStoreFactory) {
		super(0, preferenceStoreFactory, PreferenceStoreFactory.class, "create", "create()Landroid/content/SharedPreferences;", 0);
	}

	@Override
	public final Object invoke() {
		return ((PreferenceStoreFactory) this.receiver).create();
	}
}
