/*
 * Wraps a javax.inject Provider as a zero-argument Kotlin function that returns the AuthApi on
 * demand.
 */
package app.di.providers;

import javax.inject.Provider;

import auth.AuthApi;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AccountStateProvider extends FunctionReferenceImpl implements Function0 {
    public AccountStateProvider(Object obj) {
        // The super arguments record arity 0, the receiver, and Provider.get with its JVM
        // signature as the referenced method.
        super(0, obj, Provider.class, "get", "get()Ljava/lang/Object;", 0);
    }

    @Override
    public Object invoke() {
        return (AuthApi) ((Provider) this.receiver).get();
    }
}
