package app.ui.eload;

import app.ui.component.StatefulContainerComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Binder of a provider row of the e-load provider list: applies the captured state patch to the view. */
public class ProviderBindAction extends Lambda<Unit> implements Function1<StatefulContainerComponent, Unit> {
    public final Function1 state;

    public ProviderBindAction(Function1 state) {
        super(1);
        this.state = state;
    }

    @Override
    public Unit invoke(StatefulContainerComponent view) {
        Intrinsics.checkNotNullParameter(view, "it");
        view.updateState(state);
        return Unit.INSTANCE;
    }
}
