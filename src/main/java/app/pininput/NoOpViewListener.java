package app.pininput;

import android.view.View;

import functions.Function1;
import lambdas.LambdaBase;
import unit.Unit;

public final class NoOpViewListener extends LambdaBase implements Function1<View, Unit> {
    public static final NoOpViewListener INSTANCE = new NoOpViewListener();

    public NoOpViewListener() {
        super(1);
    }

    @Override
    public Unit invoke(View view) {
        return Unit.a;
    }
}
