/*
 * Function that calls resetState on the component it receives and returns Unit. It has no fields,
 * so the shared instance can serve every call.
 */
package app.ui.summary;

import app.ui.component.StatefulContainerComponent;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class DetailResetAction extends Lambda<Unit> implements Function1<StatefulContainerComponent, Unit> {

    public static final DetailResetAction instance = new DetailResetAction();

    public DetailResetAction() {
        super(1);
    }

    @Override
    public Unit invoke(final StatefulContainerComponent labelTextImageView) {
        labelTextImageView.resetState();
        return Unit.INSTANCE;
    }

}
