package sectionheader;

import app.ui.component.StateComponent;

import function.UnaryFunction;

import lambda.LambdaBase;

import result.VoidResult;

/**
 * Applies the header state's badge style to whatever component it is invoked with.
 */
public final class HeaderStateLambda
extends LambdaBase
implements UnaryFunction {
    public final SectionHeaderView.HeaderState state;

    public HeaderStateLambda(SectionHeaderView.HeaderState headerState) {
        super(1);
        this.state = headerState;
    }

    @Override
    public Object invoke(Object object) {
        StateComponent stateComponent = (StateComponent) object;
        // Reads the style when invoked, so later changes to the state are picked up.
        stateComponent.updateState(this.state.headerStyle2);
        return VoidResult.VALUE;
    }
}
