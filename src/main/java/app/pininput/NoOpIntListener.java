package app.pininput;

import functions.Function1;
import lambdas.LambdaBase;
import unit.Unit;

public final class NoOpIntListener extends LambdaBase implements Function1<Integer, Unit> {
    public static final NoOpIntListener INSTANCE = new NoOpIntListener();

    public NoOpIntListener() {
        super(1);
    }

    @Override
    public Unit invoke(Integer num) {
        invoke(num.intValue());
        return Unit.a;
    }

    public final void invoke(int i) {
    }
}
