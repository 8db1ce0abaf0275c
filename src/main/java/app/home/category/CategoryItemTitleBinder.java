/*
 * Impression end hook for one category item. When invoked, it asks the grid controller's view
 * model to send the impression for its position, passing the item title.
 */
package app.home.category;

import app.category.CategoryItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CategoryItemTitleBinder extends Lambda implements Function1 {
    public final CategoryGridController gridController;
    public final int index;
    public final CategoryItem item;

    public CategoryItemTitleBinder(CategoryGridController categoryGridController, int index, CategoryItem categoryItem) {
        super(1);
        this.gridController = categoryGridController;
        this.index = index;
        this.item = categoryItem;
    }

    @Override
    public final Object invoke(Object obj) {
        int position = this.index;
        CategoryViewModel categoryViewModel = this.gridController.viewModel;
        String str = this.item.title;
        // A null title is sent as an empty string. sendImpression does nothing when the position
        // has no running timer.
        if (str == null) {
            str = "";
        }
        categoryViewModel.sendImpression(position, str);
        return Unit.INSTANCE;
    }
}
