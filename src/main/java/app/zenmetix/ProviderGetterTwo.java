/*
 * Function reference bound to a javax.inject.Provider. Each invoke calls get() at that moment and
 * returns the result as a SignupApi.
 */
package app.zenmetix;

import account.api.SignupApi;

import kotlin.jvm.functions.Function0;

public final class ProviderGetterTwo extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {

    @Override
    public Object invoke() {
        return (SignupApi) ((javax.inject.Provider) receiver).get();
    }

    public ProviderGetterTwo(Object receiver) {
        super(0, receiver, javax.inject.Provider.class, "get", "get()Ljava/lang/Object;", 0);
    }
}
