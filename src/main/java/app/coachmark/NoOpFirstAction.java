/*
 * Shared callback that takes no arguments and does nothing; CoachmarkBuilder uses its INSTANCE as
 * the default onShowed.
 */
package app.coachmark;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class NoOpFirstAction extends Lambda implements Function0 {
    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpFirstAction() {
        super(0);
    }

    public static final NoOpFirstAction INSTANCE = new NoOpFirstAction();
}
