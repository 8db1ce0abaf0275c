/*
 * Attach callback of the e-load grid section. It restarts the view timers of tile positions
 * already in viewTimes, up to the grid's current item count.
 */
package app.home.eload;

import java.util.List;

import app.ui.components.GridSectionView;

final public class ProductSizeSync extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final ProductListController listController;

   public ProductSizeSync(ProductListController productListController) {
      super(1);
      this.listController = productListController;
   }

   @Override
   public Object invoke(Object o) {
      GridSectionView it = (GridSectionView) o;
      EloadViewModel viewModel = this.listController.viewModel;
      List items;
      GridSectionView.GridSectionState state;
      int size;
      // A null view, state or item list counts as zero items, so nothing is restarted.
      if (it!=null && (state = it.getState3()) != null && (items = state.getItems()) != null) {
         size = items.size();
      } else {
         size = 0;
      }

      // Restart the view timer of items that already have one
      for (int position = 0; position < size; position++) {
         // A reported position keeps its key with the value 0, so it still matches here and its
         // timer restarts too.
         if (viewModel.viewTimes.indexOfKey(position) >= 0) {
            viewModel.markItemViewed(position);
         }
      }
      return kotlin.Unit.INSTANCE;
   }
}
