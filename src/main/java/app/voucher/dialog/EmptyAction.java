/*
 * One-argument function that ignores its input and returns Unit. It is shared as INSTANCE for
 * places where a callback is required but no action is wanted.
 */
package app.voucher.dialog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class EmptyAction extends Lambda implements Function1 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return kotlin.Unit.INSTANCE;
    }
}
