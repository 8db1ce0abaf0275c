package app.coachmark;

import fw.Function0;

import gw.Lambda;

import uv.Unit;

/**
 * Default onShowed; does nothing, so callers never need a null check.
 */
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
