/*
 * Binder that applies a prepared list of category list items to an item grid's state, laying them
 * out in three columns with x12 horizontal and vertical margins.
 */
package app.home.category;

import app.ui.component.Spacing;
import app.ui.components.ItemGridController;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import listitem.ListItem;

public final class CategoryItemsBinder extends Lambda implements Function1 {
    public final List<ListItem<?, ?>> items;

    public CategoryItemsBinder(List<? extends ListItem<?, ?>> list) {
        super(1);
        // Unchecked cast that widens the wildcard element type; the list itself is held as given.
        this.items = (List<ListItem<?, ?>>) (List) list;
    }

    @Override
    public final Object invoke(Object obj) {
        ItemGridController.State state = (ItemGridController.State) obj;
        List list = this.items;
        state.items.set(list);
        Spacing spacing = Spacing.x12;
        state.horizontalMargin.set(spacing);
        state.verticalMargin.set(spacing);
        state.spanCount.set(3);
        return Unit.INSTANCE;
    }
}
