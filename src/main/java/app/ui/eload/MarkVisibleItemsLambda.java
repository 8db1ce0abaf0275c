/*
 * Function invoked with the provider grid view. For positions below the grid's item count, it
 * refreshes the time in the view model's operatorShowTimestamp map, but only where an entry
 * already exists. It never adds a position.
 */
package app.ui.eload;

import app.ui.component.StatefulContainerComponent;
import app.ui.components.GridSectionView;

import com.rensavan.smartsari.feature.eload.presentation.provider_list.ELoadProviderListFragment;
import com.rensavan.smartsari.feature.eload.presentation.provider_list.ELoadProviderListViewModel;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class MarkVisibleItemsLambda extends Lambda implements Function1 {
   public final ELoadProviderListFragment fragment;

   public MarkVisibleItemsLambda(ELoadProviderListFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object argument) {
      StatefulContainerComponent view = (GridSectionView)argument;
      ELoadProviderListViewModel viewModel = this.fragment.requireViewModel();
      GridSectionView.GridSectionState state;
      List items;
      int size;
      // A missing view, state or item list gives size 0, so nothing is refreshed.
      if (view != null && (state = (GridSectionView.GridSectionState)view.getState()) != null && (items = state.getItems()) != null) {
         size = items.size();
      } else {
         size = 0;
      }

      // Refreshes the timestamp of every position that is already tracked.
      for (int index = 0; index < size; index++) {
         // indexOfKey is negative for an absent key. With three items and keys 0 and 2, positions
         // 0 and 2 get the current time and position 1 stays absent.
         if (viewModel.operatorShowTimestamp.indexOfKey(index) >= 0) {
            viewModel.operatorShowTimestamp.put(index, System.currentTimeMillis());
         }
      }

      return Unit.INSTANCE;
   }
}
