/*
 * Adapts a javax.inject.Provider to Kotlin's zero-argument function type, so every invoke asks the
 * provider anew.
 */
package app.reflect;

/* Function reference to the receiver's get() method. */
public final class ReceiverGetterFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public ReceiverGetterFunction(Object receiver) {
        super(0, receiver, javax.inject.Provider.class, "get", "get()Ljava/lang/Object;", 0);
    }

    @Override
    public Object invoke() {
        // A receiver that is not a Provider fails here with ClassCastException.
        return ((javax.inject.Provider) this.receiver).get();
    }
}
