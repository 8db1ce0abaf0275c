package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Default onSwipeStart. invoke only returns Unit.INSTANCE and has no other effect.
 */
public final class NoOpStartAction extends Lambda implements Function0 {
    public static final NoOpStartAction INSTANCE = new NoOpStartAction();

    public NoOpStartAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
