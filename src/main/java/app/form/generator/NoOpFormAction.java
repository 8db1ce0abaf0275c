/*
 * Takes any argument, does nothing and returns Unit; its single shared INSTANCE serves wherever a
 * one-argument action is needed.
 */
package app.form.generator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NoOpFormAction extends Lambda implements Function1 {
    public static final NoOpFormAction INSTANCE = new NoOpFormAction();

    public NoOpFormAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
