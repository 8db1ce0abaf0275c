/*
 * Copies three TabState fields into caller-owned refs in one consumeState pass: isSelectionPending
 * into multilineTab, tabMode into tabMode, and scrollOffset into iconWrapCount. TabsRebuilder
 * reads iconWrapCount as the number of icon tabs when it divides the screen width between tabs.
 */
package app.tabs2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.Unit;

public final class TabModeCapture extends Lambda implements Function1 {
    public final BooleanRef multilineTab;
    public final IntRef tabMode;
    public final IntRef iconWrapCount;

    @Override
    public final Object invoke(Object o) {
        TabsComponent.TabState state = (TabsComponent.TabState) o;
        this.multilineTab.element = state.isSelectionPending;
        this.tabMode.element = state.tabMode;
        this.iconWrapCount.element = state.scrollOffset;
        return Unit.INSTANCE;
    }

    public TabModeCapture(BooleanRef multilineTab, IntRef tabMode, IntRef iconWrapCount) {
        super(1);
        this.multilineTab = multilineTab;
        this.tabMode = tabMode;
        this.iconWrapCount = iconWrapCount;
    }
}
