/*
 * Singleton unbinder that null-checks the component it gets and calls resetState on it.
 * SummaryItems.headerItem sets it as the header item's unbinder, paired with HeaderStateBinder as
 * the binder.
 */
package ui.summary;

import app.ui.component.StatefulContainerComponent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ClearingBinder extends Lambda implements Function1 {
    public static final ClearingBinder INSTANCE = new ClearingBinder();
    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulcontainercomponent = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(statefulcontainercomponent, "it");
        statefulcontainercomponent.resetState();
        return Unit.INSTANCE;
    }

    public ClearingBinder() {
        super(1);
    }
}
