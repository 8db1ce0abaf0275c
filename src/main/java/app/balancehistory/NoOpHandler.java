package app.balancehistory;

import core.Unit;
import functions.Function1;
import lambdas.LambdaBase;

/**
 * Ignores its argument and returns Unit. It holds no state, so the shared instance serves every
 * caller.
 */
public final class NoOpHandler extends LambdaBase implements Function1 {
    public static final NoOpHandler instance = new NoOpHandler();

    public NoOpHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
