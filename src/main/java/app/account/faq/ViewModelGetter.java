/*
 * Wraps a javax.inject Provider as a no-argument Kotlin function. Each invoke calls the provider's
 * get and returns its result.
 */
package app.account.faq;

import kotlin.jvm.functions.Function0;

import javax.inject.Provider;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ViewModelGetter extends FunctionReferenceImpl implements Function0 {
	public ViewModelGetter(Object provider) {
		super(0, provider, Provider.class, "get", "get()Ljava/lang/Object;", 0);
	}

	@Override
	public Object invoke() {
		return ((Provider)this.receiver).get();
	}
}
