/*
 * Click action for one category tile. On invocation it reads the navigators from the grid
 * controller's view model and navigates with the fragment's NavController. The category code
 * decides between the game order flow and the generic category page.
 */
package app.home.category;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import app.category.CategoryItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.navigation.actions.FormNavigator;
import validation.FormValidator;

public final class CategoryItemClickHandler extends Lambda implements Function0 {
    public final CategoryGridController gridController;
    public final Fragment fragment;
    public final CategoryItem item;

    public CategoryItemClickHandler(CategoryGridController categoryGridController, Fragment fragment, CategoryItem categoryItem) {
        super(0);
        this.gridController = categoryGridController;
        this.fragment = fragment;
        this.item = categoryItem;
    }

    @Override
    public final Object invoke() {
        CategoryViewModel categoryViewModel = this.gridController.viewModel;
        Fragment fragment = this.fragment;
        CategoryItem categoryItem = this.item;
        // Games open the order flow, every other category opens its own page.
        if (!Intrinsics.areEqual(categoryItem.categoryCode, "game")) {
            FormValidator formValidator = categoryViewModel.navigator;
            NavController navController = NavHostFragment.findNavController(fragment);
            formValidator.openCategory(navController, categoryItem.categoryCode);
        } else {
            FormNavigator formNavigator = categoryViewModel.gameNavigator;
            NavController navController = NavHostFragment.findNavController(fragment);
            // The order screen receives the current route's screen name and section from the view
            // model's external data source. These are read at click time, not when the tile was
            // bound.
            formNavigator.navigateToOrder(navController, categoryViewModel.getExternalDataSource().getCurrentRoute().getScreenName(), categoryViewModel.getExternalDataSource().getCurrentRoute().getSection());
        }
        return Unit.INSTANCE;
    }
}
