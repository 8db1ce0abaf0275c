/*
 * A shared singleton callback of one argument that ignores its input and returns Unit, for callers
 * that need an action with no effect.
 */
package app.faq;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function1 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
