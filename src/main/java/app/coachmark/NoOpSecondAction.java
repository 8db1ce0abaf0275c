package app.coachmark;

import fw.Function0;

import gw.Lambda;

import uv.Unit;

/**
 * Default onTargetTap; does nothing, so callers never need a null check.
 */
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
