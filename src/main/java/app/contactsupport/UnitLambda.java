package app.contactsupport;

import functions.Function1;
import lambdas.Lambda;
import unit.Unit;

/**
 * Shared one-argument function that ignores its input and returns Unit.
 */
public final class UnitLambda extends Lambda implements Function1 {
    public static final UnitLambda INSTANCE = new UnitLambda();

    public UnitLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return Unit.INSTANCE;
    }
}
