/*
 * Shared no-op Function1 that ignores its argument, which may be null, and returns Unit.
 */
package app.eload.denom;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class EmptyAction extends Lambda implements Function1 {

    public static final EmptyAction INSTANCE = new EmptyAction();

    @Override
    public Object invoke(Object p1) {
        return Unit.INSTANCE;
    }

    public EmptyAction() {
        super(1);
    }
}
