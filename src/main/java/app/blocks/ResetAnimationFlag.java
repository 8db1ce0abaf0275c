/*
 * Stateless function, shared through INSTANCE, that clears the animated flag on an AccordionHeader
 * state; resetState2 runs it through withState, so a later bind snaps instead of animating.
 */
package app.blocks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResetAnimationFlag extends Lambda<Unit> implements Function1<AccordionHeader.State, Unit> {
    public static final ResetAnimationFlag INSTANCE = new ResetAnimationFlag();
    public ResetAnimationFlag() {
        super(1);
    }

    @Override
    public Unit invoke(AccordionHeader.State state) {
        Intrinsics.checkNotNullParameter(state, "$this$state");
        state.animated = false;
        return Unit.INSTANCE;
    }
}
