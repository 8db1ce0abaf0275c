package app.account.faq;

import functions.NoArgFunction;

import inject.InstanceProvider;

import lambdas.FunctionReferenceBase;

/**
 * Function reference to InstanceProvider.get().
 */
public final class ViewModelGetter extends FunctionReferenceBase implements NoArgFunction {
	public ViewModelGetter(Object provider) {
		super(0, provider, InstanceProvider.class, "get", "get()Ljava/lang/Object;", 0);
	}

	@Override
	public Object invoke() {
		// The receiver must be an InstanceProvider; each call asks it again.
		return ((InstanceProvider)this.receiver).get();
	}
}
