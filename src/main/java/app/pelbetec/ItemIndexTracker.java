/*
 * Restarts view timers when the grid section is shown again. For each row index of the grid's
 * current items, it resets the start time in the view model's startTimes, but only for indexes
 * already present there.
 */
package app.pelbetec;

import app.ui.components.GridSectionView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.List;
import java.util.Objects;
import lt.ListItem;
import kotlin.Unit;

public final class ItemIndexTracker extends Lambda implements Function1 {
    public final CreditsTab this$0;

    public ItemIndexTracker(CreditsTab creditsTab) {
        super(1);
        this.this$0 = creditsTab;
    }

    @Override // fw.Function1
    public final Object invoke(Object obj) {
        invoke((GridSectionView) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(GridSectionView gridSectionView) {
        int size;
        GridSectionView.GridSectionState gridSectionState;
        List<ListItem<?, ?>> items;
        PelbeTecViewModel pelbeTecViewModel = this.this$0.viewModel;
        // A null view, state or item list counts as zero rows, so the loop does nothing.
        if (gridSectionView == null || (gridSectionState = gridSectionView.getState()) == null || (items = gridSectionState.getItems()) == null) {
            size = 0;
        } else {
            size = items.size();
        }
        Objects.requireNonNull(pelbeTecViewModel);
        // Restart the timers of items that are already being tracked
        for (int index = 0; index < size; index++) {
            // indexOfKey also finds entries zeroed by logItemDuration. For example, row 2, logged
            // earlier and holding 0, is set to now and will be reported again. Rows never started
            // have no entry and stay untouched.
            if (pelbeTecViewModel.startTimes.indexOfKey(index) >= 0) {
                pelbeTecViewModel.startTimes.put(index, System.currentTimeMillis());
            }
        }
    }
}
