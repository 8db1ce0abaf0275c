/*
 * A shared callback that ignores its argument and does nothing, for places that require a
 * one-argument function.
 */
package app.tutorial.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(1);
    }

    @Override
    public Unit invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
