package app.form.generator;

import functions.Function1;
import lambdas.LambdaBase;
import types.Unit;

/**
 * Stateless one-argument callback that ignores its input, so one shared instance is enough.
 */
public final class NoOpFormAction extends LambdaBase implements Function1 {
    public static final NoOpFormAction INSTANCE = new NoOpFormAction();

    public NoOpFormAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
