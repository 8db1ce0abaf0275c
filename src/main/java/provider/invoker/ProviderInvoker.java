/*
 * Adapts an injected Provider into a Kotlin no-argument function whose call fetches a BannerApi; a
 * provider that yields any other type fails the cast with ClassCastException.
 */
package provider.invoker;

import api.banner.BannerApi;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import javax.inject.Provider;

public final class ProviderInvoker extends FunctionReferenceImpl implements Function0 {
    public ProviderInvoker(Object receiver) {
        super(0, receiver, Provider.class, "get", "get()Ljava/lang/Object;", 0);
    }

    @Override
    public Object invoke() {
        return (BannerApi) ((Provider) this.receiver).get();
    }
}
