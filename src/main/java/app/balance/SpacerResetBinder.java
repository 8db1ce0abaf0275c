package app.balance;

import app.ui.component.StatefulContainerComponent;
import checks.Checks;
import core.Unit;
import functions.Function1;
import lambdas.Lambda;

/**
 * Unbind hook paired with SpacerStateBinder. It clears the component state through resetState2, so
 * a recycled view starts fresh.
 */
public final class SpacerResetBinder extends Lambda implements Function1<StatefulContainerComponent, Unit> {
    public static final SpacerResetBinder INSTANCE = new SpacerResetBinder();

    public SpacerResetBinder() {
        super(1);
    }

    @Override
    public Unit invoke(StatefulContainerComponent statefulContainerComponent) {
        Checks.checkParameter(statefulContainerComponent, "it");
        statefulContainerComponent.resetState2();
        return Unit.INSTANCE;
    }
}
