package app.tabs2;

import fw.l_2;

import gw.j;
import gw.v_2;

/**
 * Clears the given flag whatever the state or tab count, so callers always read false.
 */
public final class MinVisibleTabsReset extends j implements l_2 {
    public final v_2 minVisibleTabsEnabled;
    public final int tabCount;

    @Override
    public final Object invoke(Object o) {
        // the minimum-visible-tabs mode is always reported as off
        this.minVisibleTabsEnabled.element = false;
        return uv.l_2.a;
    }

    public MinVisibleTabsReset(v_2 minVisibleTabsEnabled, int tabCount) {
        super(1);
        this.minVisibleTabsEnabled = minVisibleTabsEnabled;
        this.tabCount = tabCount;
    }
}
