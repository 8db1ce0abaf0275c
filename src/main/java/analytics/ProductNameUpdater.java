/*
 * Callback on a product's ImageSelectionBlock that passes the item's position and title to the
 * PageViewTracker's trackElapsed. ProductViewTimestampRecorder stores start times keyed by the
 * same position.
 */
package analytics;

import app.comingsoon.ComingSoonItem;
import app.ui.input.ImageSelectionBlock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProductNameUpdater extends Lambda<Unit> implements Function1<ImageSelectionBlock, Unit> {
    public final ProductSectionController controller;
    public final int index;
    public final ComingSoonItem product;
    @Override
    public Unit invoke(ImageSelectionBlock imageSelectionBlock) {
        PageViewTracker tracker = this.controller.viewModel;
        int i2 = this.index;
        String str = this.product.title;
        // A missing title is sent as an empty string, so trackElapsed always receives a non-null
        // name.
        if (str == null) {
            str = "";
        }
        tracker.trackElapsed(i2, str);
        return Unit.INSTANCE;
    }

    public ProductNameUpdater(ProductSectionController productSectionController, int i, ComingSoonItem comingSoonItem) {
        super(1);
        this.controller = productSectionController;
        this.index = i;
        this.product = comingSoonItem;
    }
}
