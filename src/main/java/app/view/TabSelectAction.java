/*
 * Finishes a tab move on a TabLayoutBase. It clears the isAnimating flag, sets both scroll and
 * selected position to the captured index, and then selects that tab if it exists and is not
 * already selected.
 */
package app.view;

import com.rensavan.android.lib.component.widget.viewgroup.TabLayoutBase;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import com.google.android.material.tabs.TabLayout;

public final class TabSelectAction extends Lambda<Unit> implements Function0<Unit> {
    public final TabLayoutBase this$0;
    public final int $position;

    public TabSelectAction(TabLayoutBase tabLayoutBase, int i) {
        super(0);
        this.this$0 = tabLayoutBase;
        this.$position = i;
    }

    @Override // functions.Function0
    public Unit invoke() {
        TabLayoutBase tabLayoutBase = this.this$0;
        tabLayoutBase.isAnimating = false;
        int i = this.$position;
        tabLayoutBase.scrollPosition = i;
        tabLayoutBase.selectedPosition = i;
        // getTabAt returns null for an index out of range, so an invalid position only updates the
        // fields.
        TabLayout.Tab tab = tabLayoutBase.getTabAt(i);
        // Select the tab at the position unless it already is selected
        if (!(tab != null && tab.isSelected()) && tab != null) {
            // Skipping an already selected tab keeps select() from firing the reselect listeners.
            tab.select();
        }
        return Unit.INSTANCE;
    }
}
