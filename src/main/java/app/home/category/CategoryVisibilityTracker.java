/*
 * Visibility hook for the category grid. Given the item grid controller, it restarts the
 * impression timer, using the current time, for each position in the grid's current item list that
 * already has an entry in the view model's table.
 */
package app.home.category;

import app.ui.components.ItemGridController;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CategoryVisibilityTracker extends Lambda implements Function1 {
    public final CategoryGridController gridController;

    public CategoryVisibilityTracker(CategoryGridController categoryGridController) {
        super(1);
        this.gridController = categoryGridController;
    }

    @Override
    public final Object invoke(Object obj) {
        ItemGridController itemGridController = (ItemGridController) obj;
        CategoryViewModel categoryViewModel = this.gridController.viewModel;
        ItemGridController.State state = itemGridController == null ? null : itemGridController.getComponentState();
        List list = state == null ? null : (List) state.items.get();
        // A null controller, state or list gives a size of 0, so nothing is touched.
        int size = list == null ? 0 : list.size();
        // Restart the timer of every item that is already being tracked.
        int position = 0;
        while (position < size) {
            int next = position + 1;
            // Positions already sent keep their key with value 0, so they restart too, while
            // positions never started stay absent. Example: the table {0: 0, 2: t} with four items
            // restarts positions 0 and 2 only.
            if (categoryViewModel.impressionTimes.indexOfKey(position) >= 0) {
                categoryViewModel.impressionTimes.put(position, System.currentTimeMillis());
            }
            position = next;
        }
        return Unit.INSTANCE;
    }
}
