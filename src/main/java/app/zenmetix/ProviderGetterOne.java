/*
 * Function reference bound to a javax.inject.Provider. Each invoke calls get() at that moment and
 * returns the result as a BusinessTypeApi.
 */
package app.zenmetix;

import account.api.BusinessTypeApi;

import kotlin.jvm.functions.Function0;

public final class ProviderGetterOne extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {

    @Override
    public Object invoke() {
        return (BusinessTypeApi) ((javax.inject.Provider) receiver).get();
    }

    public ProviderGetterOne(Object receiver) {
        super(0, receiver, javax.inject.Provider.class, "get", "get()Ljava/lang/Object;", 0);
    }
}
