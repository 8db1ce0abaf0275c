/*
 * Turns a javax.inject Provider into a zero-argument Kotlin function that yields an
 * AccessTokenAuthenticator when invoked.
 */
package app.di.providers;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import lib.auth.AccessTokenAuthenticator;

public final class AuthenticatorProviderReference extends FunctionReferenceImpl implements Function0 {
    public AuthenticatorProviderReference(Object obj) {
        super(0, obj, Provider.class, "get", "get()Ljava/lang/Object;", 0);
    }

    @Override
    public Object invoke() {
        // The receiver must be a Provider whose get returns an AccessTokenAuthenticator, or the
        // casts throw ClassCastException.
        return (AccessTokenAuthenticator) ((Provider) this.receiver).get();
    }
}
