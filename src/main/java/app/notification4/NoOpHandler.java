/*
 * Accepts any single argument, does nothing and returns Unit. The shared INSTANCE fits wherever a
 * one-argument callback is required but no action is wanted.
 */
package app.notification4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpHandler extends Lambda implements Function1 {
    public static final NoOpHandler INSTANCE = new NoOpHandler();
    
    public NoOpHandler() {
        super(1);
    }
    
    @Override
    public final Object invoke(Object p1) {
        return Unit.INSTANCE;
    }
}
