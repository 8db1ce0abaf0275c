/*
 * Turns a category state into a single grid row for the controller's adapter. Each item becomes a
 * child cell with its own binder, unbinder and attach/detach callbacks, and these child cells are
 * nested inside one outer cell that replaces the adapter's contents.
 */
package app.home.category

import androidx.fragment.app.Fragment
import app.carousel.CategoryItemShimmer
import app.category.CategoryState
import kotlinx.coroutines.withContext
import app.recycler.MoleculeItem
import app.home.setItems

suspend fun CategoryGridController.loadCategoryItems(fragment: Fragment, data: CategoryState) {
  // When mode is anything other than 0, the function returns without touching the adapter.
  if (adapter.mode == 0) {
    val cells = data.items.mapIndexed { index, item ->
      MoleculeItem(CategoryItemShimmer::class.java.hashCode(), CategoryContextFactory()).apply {
        binder = CategoryStateSetter(CategoryItemBinder(item, this@loadCategoryItems, fragment))
        unbinder = CategoryClearAction.INSTANCE
        onAttach = CategoryImpressionTimer(this@loadCategoryItems, index)
        onDetach = CategoryItemTitleBinder(this@loadCategoryItems, index, item)
      }
    }

    // The grid row uses a fixed type id instead of a class hash
    val gridCell = MoleculeItem(201, CategoryGridFactory()).apply {
      binder = CategoryStateApplier(CategoryItemsBinder(cells))
      unbinder = CategoryStateReset.INSTANCE
      onAttach = CategoryVisibilityTracker(this@loadCategoryItems)
      onDetach = CategoryRefreshAction(this@loadCategoryItems)
    }

    // The adapter update runs on adapterLazy, and the new list always holds exactly one entry, the
    // grid cell.
    withContext(adapterLazy) { adapter.apply { setItems(listOf(gridCell)) } }
  }
}
