/*
 * Binder that fills a category item shimmer's state from one category item. It sets the icon from
 * the item's image and the text from its title, and installs a click handler carrying the grid
 * controller, fragment and item.
 */
package app.home.category;

import androidx.fragment.app.Fragment;
import app.carousel.CategoryItemShimmer;
import app.category.CategoryItem;
import image.model.ImageSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CategoryItemBinder extends Lambda implements Function1 {
    public final CategoryItem item;
    public final CategoryGridController gridController;
    public final Fragment fragment;

    public CategoryItemBinder(CategoryItem categoryItem, CategoryGridController categoryGridController, Fragment fragment) {
        super(1);
        this.item = categoryItem;
        this.gridController = categoryGridController;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        CategoryItemShimmer.CategoryItemState categoryItemState = (CategoryItemShimmer.CategoryItemState) obj;
        ImageSource imageSource = this.item.image;
        categoryItemState.iconBinding.set(imageSource);
        categoryItemState.textBinding.set(this.item.title);
        // A new click handler is created on every bind, so a click always acts on the item this
        // state was last bound to.
        categoryItemState.onClick = new CategoryItemClickHandler(this.gridController, this.fragment, this.item);
        return Unit.INSTANCE;
    }
}
