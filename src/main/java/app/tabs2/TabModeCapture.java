package app.tabs2;

import fw.l_2;

import gw.j;
import gw.v_2;
import gw.x_2;

/**
 * Copies three state values into the refs: the multiline flag comes from isSelectionPending and
 * the icon count from scrollOffset.
 */
public final class TabModeCapture extends j implements l_2 {
    public final v_2 multilineTab;
    public final x_2 tabMode;
    public final x_2 iconWrapCount;

    @Override
    public final Object invoke(Object o) {
        TabsComponent.TabState state = (TabsComponent.TabState) o;
        this.multilineTab.element = state.isSelectionPending;
        this.tabMode.element = state.tabMode;
        this.iconWrapCount.element = state.scrollOffset;
        return uv.l_2.a;
    }

    public TabModeCapture(v_2 multilineTab, x_2 tabMode, x_2 iconWrapCount) {
        super(1);
        this.multilineTab = multilineTab;
        this.tabMode = tabMode;
        this.iconWrapCount = iconWrapCount;
    }
}
