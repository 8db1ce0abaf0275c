/*
 * Adapts a javax.inject Provider to a no-argument function. Each invoke calls get on the provider
 * given to the constructor, so a call may yield a new instance.
 */
package app.pelbetec.bridge;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import javax.inject.Provider;

public final class ProviderGetterFunction extends FunctionReferenceImpl implements Function0 {
    public ProviderGetterFunction(Object obj) {
        super(0, obj, Provider.class, "get", "get()Ljava/lang/Object;", 0);
    }

    @Override // fw.Function0
    public final Object invoke() {
        // A receiver that is not a Provider fails this cast.
        return ((Provider) this.receiver).get();
    }
}
