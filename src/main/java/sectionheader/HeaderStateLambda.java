/*
 * Callback that SectionHeaderView hands to the badge's whenVisible. When invoked with the badge
 * component, it pushes the header state's badge settings (headerStyle2) into it.
 */
package sectionheader;

import app.ui.component.StateComponent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class HeaderStateLambda
extends Lambda
implements Function1 {
    public final SectionHeaderView.HeaderState state;

    public HeaderStateLambda(SectionHeaderView.HeaderState headerState) {
        super(1);
        this.state = headerState;
    }

    @Override
    public Object invoke(Object object) {
        StateComponent stateComponent = (StateComponent) object;
        stateComponent.updateState(this.state.headerStyle2);
        return Unit.INSTANCE;
    }
}
