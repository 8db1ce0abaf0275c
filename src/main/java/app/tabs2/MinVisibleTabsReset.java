/*
 * Callback given to TabsComponent.consumeState that writes false into the shared BooleanRef
 * whatever state it receives. Once it has run, TabsRebuilder's checks on that ref take their false
 * branch; tabCount is only stored.
 */
package app.tabs2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.Unit;

public final class MinVisibleTabsReset extends Lambda implements Function1 {
    public final BooleanRef minVisibleTabsEnabled;
    public final int tabCount;

    @Override
    public final Object invoke(Object o) {
        // the minimum-visible-tabs mode is always reported as off
        this.minVisibleTabsEnabled.element = false;
        return Unit.INSTANCE;
    }

    public MinVisibleTabsReset(BooleanRef minVisibleTabsEnabled, int tabCount) {
        super(1);
        this.minVisibleTabsEnabled = minVisibleTabsEnabled;
        this.tabCount = tabCount;
    }
}
