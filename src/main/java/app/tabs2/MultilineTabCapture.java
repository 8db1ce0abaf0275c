/*
 * Copies isSelectionPending from the TabState it receives into a shared BooleanRef. TabsRebuilder
 * stores each tab's measured multiline result in that field, so the ref reports that result.
 */
package app.tabs2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.Unit;

/**
 * Captures the multiline-tab flag from the current component state.
 */
public final class MultilineTabCapture extends Lambda implements Function1 {
    public final BooleanRef multilineTab;

    @Override
    public final Object invoke(Object o) {
        TabsComponent.TabState state = (TabsComponent.TabState) o;
        this.multilineTab.element = state.isSelectionPending;
        return Unit.INSTANCE;
    }

    public MultilineTabCapture(BooleanRef multilineTab) {
        super(1);
        this.multilineTab = multilineTab;
    }
}
