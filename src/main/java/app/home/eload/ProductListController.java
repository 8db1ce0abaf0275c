/*
 * Builds and hosts the e-load home section in a recycler list. bind creates the adapter, and
 * checkFragment observes the view model's state for the fragment's view lifecycle. buildSection
 * turns an ELoadUiState into one list item: a shimmer placeholder while loading, otherwise a grid
 * section whose tiles carry attach and detach callbacks that feed the view model's impression
 * timers.
 */
package app.home.eload;

import androidx.fragment.app.Fragment;

import app.payment.Product;
import app.recycler.MoleculeItem;
import app.ui.cards.CardActionsView;
import app.ui.components.ProductBlockView;
import app.ui.section.SectionFragmentFactory;
import eloadstate.ELoadUiState;
import dralabex.MultiActionCallback;
import com.mikepenz.fastadapter.items.AbstractItem;
import ui.adapter.delegate.BinderRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

final public class ProductListController extends SectionFragmentFactory {
   public final kotlin.coroutines.CoroutineContext mainContext;
   public final kotlin.coroutines.CoroutineContext ioContext;
   public final CardActionsView decoration;

   public BinderRecyclerAdapter<AbstractItem<?>> adapter;

   public final EloadViewModel viewModel;

   public ProductListController(kotlin.coroutines.CoroutineContext coroutineContext, kotlin.coroutines.CoroutineContext coroutineContext1, CardActionsView cardActionsView, EloadViewModel eloadViewModel, int i) {
      this.mainContext = coroutineContext;
      this.ioContext = coroutineContext1;
      this.decoration = cardActionsView;
      this.viewModel = eloadViewModel;
      // Writes the index into the shared view model, so every click and impression it reports
      // carries this section's index.
      eloadViewModel.fragmentIndex = i;
   }

   public static final AbstractItem buildSection(ProductListController controller, Fragment fragment, ELoadUiState state, int index) {
      MoleculeItem item;
      // While loading, the item is a view-type-401 shimmer whose binder applies NoOpAction, so it
      // shows no product data.
      if (state.loading) {
         NoOpAction noOp = NoOpAction.INSTANCE;
         item = new MoleculeItem<>(401, new SingleColumnGridFactory());
         item.binder = new ListStateApplier(noOp);
         item.setOnRecycle(ListRefreshAction.INSTANCE);
      } else {
         List productItems;
         // Product tiles are only built for the first section
         if (index == 0) {
            Iterable products = state.products;
            ArrayList collection = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(products, 10));
            productItems = collection;
            int position = 0;
            for (Object serializable : products) {
               int next = position + 1;
               Product product = (Product) serializable;
               ProductItemBinder binder = new ProductItemBinder(product, controller, position, fragment);
               // All tiles share one view type, the hash of ProductBlockView's class, so tile
               // views can be reused across positions.
               int viewType = ProductBlockView.class.hashCode();
               MoleculeItem productItem = new MoleculeItem<>(viewType, new ProductItemFactory());
               productItem.binder = new ItemStateApplier(binder);
               productItem.setOnRecycle(ProductListResetAction.INSTANCE);
               // Attach records the time for this position, and detach reports it with the product
               // name. The position is both the viewTimes key and the index into state.products
               // that trackVisibleItems uses.
               productItem.onAttach = new ProductTimestampCallback(controller, position);
               productItem.onDetach = new ProductTrackCallback(controller, position, product);
               collection.add(productItem);
               position = next;
            }
         } else {
            // Sections other than index 0 get an empty item list, so their header still shows but
            // they hold no tiles and no timers.
            productItems = kotlin.collections.EmptyList.INSTANCE;
         }

         ProductSectionBuilder sectionBuilder = new ProductSectionBuilder(fragment, productItems, controller);
         item = new MoleculeItem<>(402, new EloadSectionFactory());
         item.binder = new StateApplier(sectionBuilder);
         item.setOnRecycle(ResetListAction.INSTANCE);
         // On attach the section restarts the timers for known tile positions; on detach it
         // reports every outstanding impression.
         item.onAttach = new ProductSizeSync(controller);
         item.onDetach = new ProductRefreshCallback(controller);
      }

      return item;
   }

   @Override
   public Object bind(Fragment fragment) {
      BinderRecyclerAdapter adapter = new BinderRecyclerAdapter<>();
      CardActionsView decoration = this.decoration;
      if (decoration != null) {
         adapter.setDelegate(decoration);
      }

      this.adapter = adapter;
      return adapter;
   }

   @Override
   public void checkFragment(Fragment fragment) {
      // Binding the observer to the view lifecycle owner stops updates once the fragment's view is
      // destroyed.
      this.viewModel.stateLiveData.observe(fragment.getViewLifecycleOwner(), new MultiActionCallback(fragment, this, 1));
   }
}
