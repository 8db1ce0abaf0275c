package app.voucher2;

import fw.Function1;
import gw.Lambda;
import uv.Unit;

/**
 * Ignores its argument and returns Unit, so it fits wherever a one-argument callback is required.
 */
public final class NoOpAction extends Lambda implements Function1 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return Unit.INSTANCE;
    }
}
