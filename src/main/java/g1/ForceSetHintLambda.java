/*
 * Sends a stored viewport hint to one of two receivers. When the load type is PREPEND it goes to
 * the first argument's a; for every other load type it goes to the second argument's a. Both
 * arguments must be non-null.
 */
package g1;

public final class ForceSetHintLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final androidx.paging.LoadType loadType;
    public final o2_2 viewportHint;

    @Override
    public Object invoke(Object prepend, Object append) {
        y_2.a_2 prependListener = (y_2.a_2) prepend;
        y_2.a_2 appendListener = (y_2.a_2) append;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(prependListener, "prependHint");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appendListener, "appendHint");
        if (loadType == androidx.paging.LoadType.PREPEND) {
            prependListener.a(viewportHint);
        } else {
            appendListener.a(viewportHint);
        }
        return kotlin.Unit.INSTANCE;
    }

    public ForceSetHintLambda(androidx.paging.LoadType loadType, o2_2 viewportHint) {
        // Arity 2, matching the two parameters of invoke.
        super(2);
        this.loadType = loadType;
        this.viewportHint = viewportHint;
    }
}
