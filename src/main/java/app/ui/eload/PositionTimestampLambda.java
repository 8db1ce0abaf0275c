/*
 * Function bound to one grid position that records the current time under that position in the
 * view model's operatorShowTimestamp map. This is how a position gains the entry that
 * MarkVisibleItemsLambda later refreshes.
 */
package app.ui.eload;

import app.ui.components.ProductBlockView;

import com.rensavan.smartsari.feature.eload.presentation.provider_list.ELoadProviderListFragment;
import com.rensavan.smartsari.feature.eload.presentation.provider_list.ELoadProviderListViewModel;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class PositionTimestampLambda extends Lambda implements Function1 {
   public final ELoadProviderListFragment fragment;
   public final int position;

   public PositionTimestampLambda(ELoadProviderListFragment fragment, int position) {
      super(1);
      this.fragment = fragment;
      this.position = position;
   }

   @Override
   public Object invoke(Object argument) {
      ProductBlockView view = (ProductBlockView)argument;
      ELoadProviderListViewModel viewModel = this.fragment.requireViewModel();
      // put overwrites any earlier time for the same position, so each position keeps a single
      // entry.
      viewModel.operatorShowTimestamp.put(this.position, System.currentTimeMillis());
      return Unit.INSTANCE;
   }
}
