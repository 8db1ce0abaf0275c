/*
 * Callback on the coming-soon GridSectionView that ignores the view it receives and asks the
 * controller's PageViewTracker to run trackAll.
 */
package analytics;

import app.ui.components.GridSectionView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ComingSoonRefresher extends Lambda<Unit> implements Function1<GridSectionView, Unit> {
    public final ProductSectionController controller;
    @Override
    public Unit invoke(GridSectionView gridSectionView) {
        // The view argument is never read, so a null view still reaches trackAll.
        this.controller.viewModel.trackAll();
        return Unit.INSTANCE;
    }

    public ComingSoonRefresher(ProductSectionController productSectionController) {
        super(1);
        this.controller = productSectionController;
    }
}
