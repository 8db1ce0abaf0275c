package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Default onSwipeComplete. invoke only returns Unit.INSTANCE and does nothing else.
 */
public final class ResetCompleteAction extends Lambda implements Function0 {
    public static final ResetCompleteAction INSTANCE = new ResetCompleteAction();

    public ResetCompleteAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
