package app.transaction;

import app.ui.component.StateComponent;

import core.Unit;

import functions.Function1;

import references.LambdaBase;

import runtime.NullChecks;

/**
 * Applies the button state of an info block to its shown button.
 */
public final class ButtonBindLambda extends LambdaBase implements Function1 {
    public final TransactionInfoBlockView.InfoBlockState $state;

    public ButtonBindLambda(TransactionInfoBlockView.InfoBlockState infoBlockState) {
        super(1);
        this.$state = infoBlockState;
    }

    /**
     * Called with the shown button component. It applies the buttonState captured when the lambda
     * was built at bind. A null argument throws from checkParameter.
     */
    @Override
    public Object invoke(Object obj) {
        StateComponent stateComponent = (StateComponent) obj;
        NullChecks.checkParameter(stateComponent, "it");
        stateComponent.updateState(this.$state.buttonState);
        return Unit.INSTANCE;
    }
}
