/*
 * Default onDismiss: it takes the dismissal int and unboxes it, so a non-Number argument still
 * fails the cast, and it does nothing else.
 */
package app.coachmark;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class NoOpIntConsumer extends Lambda implements Function1 {
    @Override
    public Object invoke(Object value) {
        ((Number) value).intValue();
        return Unit.INSTANCE;
    }

    public NoOpIntConsumer() {
        super(1);
    }

    public static final NoOpIntConsumer INSTANCE = new NoOpIntConsumer();
}
