package app.pininput;

import functions.Function1;
import lambdas.LambdaBase;
import unit.Unit;

public final class NoOpCharsListener extends LambdaBase implements Function1<char[], Unit> {
    public static final NoOpCharsListener INSTANCE = new NoOpCharsListener();

    public NoOpCharsListener() {
        super(1);
    }

    @Override
    public Unit invoke(char[] cArr) {
        return Unit.a;
    }
}
