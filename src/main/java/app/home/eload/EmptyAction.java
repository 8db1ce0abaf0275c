/*
 * A no-op one-argument function that ignores its input and returns Unit, shared through the
 * INSTANCE singleton.
 */
package app.home.eload;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyAction extends Lambda implements Function1 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
