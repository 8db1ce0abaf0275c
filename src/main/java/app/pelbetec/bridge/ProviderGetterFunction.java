package app.pelbetec.bridge;

import fw.Function0;
import gw.FunctionReference;
import tv.Provider;

/**
 * Function reference bound to a Provider receiver; calling it forwards to that receiver's get().
 */
public final class ProviderGetterFunction extends FunctionReference implements Function0 {
    public ProviderGetterFunction(Object obj) {
        super(0, obj, Provider.class, "get", "get()Ljava/lang/Object;", 0);
    }

    @Override // fw.Function0
    public final Object invoke() {
        // The receiver is fixed at construction and must be a Provider, or this cast throws.
        return ((Provider) this.receiver).get();
    }
}
