package app.zenmetix;

import account.api.BusinessTypeApi;

import kotlin.jvm.functions.Function0;

/**
 * Function0 that calls get() on the wrapped receiver and casts the result to BusinessTypeApi.
 */
public final class ProviderGetterOne extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {

    @Override
    public Object invoke() {
        return (BusinessTypeApi) ((tv.a_2) receiver).get();
    }

    public ProviderGetterOne(Object receiver) {
        super(0, receiver, tv.a_2.class, "get", "get()Ljava/lang/Object;", 0);
    }
}
