package app.tabs2;

import fw.l_2;

import gw.j;
import gw.v_2;

/**
 * Captures the multiline-tab flag from the current component state.
 */
public final class MultilineTabCapture extends j implements l_2 {
    public final v_2 multilineTab;

    @Override
    public final Object invoke(Object o) {
        // The multiline flag lives in isSelectionPending, where TabsRebuilder stores each tab's
        // multiline result.
        TabsComponent.TabState state = (TabsComponent.TabState) o;
        this.multilineTab.element = state.isSelectionPending;
        return uv.l_2.a;
    }

    public MultilineTabCapture(v_2 multilineTab) {
        super(1);
        this.multilineTab = multilineTab;
    }
}
