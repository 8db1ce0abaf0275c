/*
 * Callback on the product GridSectionView that refreshes the start times the tracker already
 * holds. It uses the grid state's item count as the range of positions to check.
 */
package analytics;

import app.ui.components.GridSectionView;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VisibleItemsTracker extends Lambda<Unit> implements Function1<GridSectionView, Unit> {
    public final ProductSectionController controller;

    @Override
    public Unit invoke(GridSectionView gridSectionView) {
        PageViewTracker tracker = controller.viewModel;
        GridSectionView.GridSectionState gridSectionState;
        List list;
        int size;
        // A null view, null state or null item list yields a size of 0, so the loop does nothing.
        if (gridSectionView != null && (gridSectionState = gridSectionView.getState()) != null && (list = gridSectionState.getItems()) != null) {
            size = list.size();
        } else {
            size = 0;
        }
        Objects.requireNonNull(tracker);
        // Restart the timer of every item that already has one
        for (int i = 0; i < size; i++) {
            // For example, with 3 items and start times stored for positions 0 and 2, positions 0
            // and 2 get the current time and position 1 gets no entry.
            if (tracker.startTimes.indexOfKey(i) >= 0) {
                tracker.startTimes.put(i, System.currentTimeMillis());
            }
        }
        return Unit.INSTANCE;
    }

    public VisibleItemsTracker(ProductSectionController productSectionController) {
        super(1);
        this.controller = productSectionController;
    }
}
