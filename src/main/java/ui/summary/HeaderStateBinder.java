package ui.summary;

import app.ui.component.StatefulContainerComponent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Binder for header items. SummaryItems.headerItem builds one around a HeaderBinder, and on bind
 * it passes that function to the component's updateState after a non-null check on the component.
 */
public final class HeaderStateBinder extends Lambda implements Function1 {
    public final Function1 state;
    public HeaderStateBinder(Function1 state) {
        super(1);
        this.state = state;
    }

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulcontainercomponent = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(statefulcontainercomponent, "it");
        statefulcontainercomponent.updateState(this.state);
        return Unit.INSTANCE;
    }
}
