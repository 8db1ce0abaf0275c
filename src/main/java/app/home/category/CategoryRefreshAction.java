/*
 * Hook that, whenever invoked, flushes every tracked category impression through the grid
 * controller's view model and ignores its argument. Positions with no running timer send nothing.
 */
package app.home.category;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CategoryRefreshAction extends Lambda implements Function1 {
    public final CategoryGridController gridController;

    public CategoryRefreshAction(CategoryGridController categoryGridController) {
        super(1);
        this.gridController = categoryGridController;
    }

    @Override
    public final Object invoke(Object obj) {
        this.gridController.viewModel.flushImpressions();
        return Unit.INSTANCE;
    }
}
