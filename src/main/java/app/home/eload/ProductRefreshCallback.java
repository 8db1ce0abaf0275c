/*
 * Detach callback of the e-load grid section. When the GridSectionView is detached, it calls
 * trackVisibleItems, which reports view durations for every tile position that still has a running
 * timer.
 */
package app.home.eload;

import app.ui.components.GridSectionView;

final public class ProductRefreshCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final ProductListController listController;

   public ProductRefreshCallback(ProductListController productListController) {
      super(1);
      this.listController = productListController;
   }

   @Override
   public Object invoke(Object o) {
      GridSectionView it = (GridSectionView) o;

      EloadViewModel viewModel = this.listController.viewModel;

      viewModel.trackVisibleItems();
      return kotlin.Unit.INSTANCE;
   }
}
