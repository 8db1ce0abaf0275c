/*
 * Records the current wall-clock time in milliseconds as the start time for one product position
 * in the tracker's startTimes, keyed by the index.
 */
package analytics;

import app.ui.input.ImageSelectionBlock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProductViewTimestampRecorder extends Lambda<Unit> implements Function1<ImageSelectionBlock, Unit> {
    public final ProductSectionController controller;
    public final int index;
    @Override
    public Unit invoke(ImageSelectionBlock imageSelectionBlock) {
        PageViewTracker tracker = this.controller.viewModel;
        // An existing entry for the same position is overwritten, so the latest call wins.
        tracker.startTimes.put(this.index, System.currentTimeMillis());
        return Unit.INSTANCE;
    }

    public ProductViewTimestampRecorder(ProductSectionController productSectionController, int i) {
        super(1);
        this.controller = productSectionController;
        this.index = i;
    }
}
