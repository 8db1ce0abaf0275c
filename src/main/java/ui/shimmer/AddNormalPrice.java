/*
 * Function object that takes a StateComponent and pushes the captured State's normalPriceState
 * into it. NominalItemView.applyState hands it to normalPriceView.whenVisible, gated by the
 * hasPromotion flag.
 */
package ui.shimmer;

import app.ui.component.StateComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddNormalPrice extends Lambda implements Function1 {
    public final NominalItemView.State $state;

    public AddNormalPrice(NominalItemView.State state) {
        super(1);
        this.$state = state;
    }

    @Override
    public Object invoke(Object value) {
        StateComponent it = (StateComponent) value;
        Intrinsics.checkNotNullParameter(it, "it");
        it.updateState(this.$state.normalPriceState);
        return Unit.INSTANCE;
    }
}
