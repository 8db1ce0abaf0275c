/*
 * Impression start hook for one category item. When invoked, it records the current time in
 * milliseconds as the start of that position's impression on the grid controller's view model,
 * overwriting any earlier start. The view model's sendImpression later turns this time into a
 * duration.
 */
package app.home.category;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CategoryImpressionTimer extends Lambda implements Function1 {
    public final CategoryGridController gridController;
    public final int index;

    public CategoryImpressionTimer(CategoryGridController categoryGridController, int index) {
        super(1);
        this.gridController = categoryGridController;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        int position = this.index;
        CategoryViewModel categoryViewModel = this.gridController.viewModel;
        categoryViewModel.impressionTimes.put(position, System.currentTimeMillis());
        return Unit.INSTANCE;
    }
}
