/*
 * Holds an info block's state and, as a one-argument Kotlin function, applies that state's
 * buttonState to the StateComponent it receives and returns Unit. TransactionInfoBlockView passes
 * a new instance to its link button's whenVisible call on each bind.
 */
package app.transaction;

import app.ui.component.StateComponent;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

/**
 * Applies the button state of an info block to its shown button.
 */
public final class ButtonBindLambda extends Lambda implements Function1 {
    public final TransactionInfoBlockView.InfoBlockState $state;

    public ButtonBindLambda(TransactionInfoBlockView.InfoBlockState infoBlockState) {
        super(1);
        this.$state = infoBlockState;
    }

    @Override
    public Object invoke(Object obj) {
        StateComponent stateComponent = (StateComponent) obj;
        Intrinsics.checkNotNullParameter(stateComponent, "it");
        stateComponent.updateState(this.$state.buttonState);
        return Unit.INSTANCE;
    }
}
