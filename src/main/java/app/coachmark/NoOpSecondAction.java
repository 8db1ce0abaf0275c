/*
 * Shared callback that takes no arguments and does nothing; CoachmarkBuilder uses its INSTANCE as
 * the default onTargetTap.
 */
package app.coachmark;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class NoOpSecondAction extends Lambda implements Function0 {
    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpSecondAction() {
        super(0);
    }

    public static final NoOpSecondAction INSTANCE = new NoOpSecondAction();
}
