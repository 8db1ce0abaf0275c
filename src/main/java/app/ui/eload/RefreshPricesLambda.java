/*
 * Function invoked with the provider grid that re-reports an impression for every position held in
 * the view model's operatorShowTimestamp map. It looks up each key in the provider list's
 * operators and sends the position and operator name to trackImpression.
 */
package app.ui.eload;

import android.util.SparseLongArray;

import app.payment.Product;
import app.ui.components.GridSectionView;

import kotlin.collections.CollectionsKt;

import com.rensavan.smartsari.feature.eload.presentation.provider_list.ELoadProviderListFragment;
import com.rensavan.smartsari.feature.eload.presentation.provider_list.ELoadProviderListViewModel;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class RefreshPricesLambda extends Lambda implements Function1 {
   public final ELoadProviderListFragment fragment;

   public RefreshPricesLambda(ELoadProviderListFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object argument) {
      GridSectionView view = (GridSectionView)argument;
      ELoadProviderListViewModel viewModel = this.fragment.requireViewModel();
      SparseLongArray timestamps = viewModel.operatorShowTimestamp;
      int size = timestamps.size();
      // Reports every tracked position again with its operator name.
      if (size > 0) {
         int index = 0;

         while(true) {
            int next = index + 1;
            int position = timestamps.keyAt(index);
            timestamps.valueAt(index);
            // getOrNull returns null for a position outside the list. With keys 0 and 5 and three
            // operators, position 0 reports operator 0's name and position 5 reports an empty
            // string.
            Product operator = CollectionsKt.getOrNull(viewModel.providerList.getOperators(), position);
            String name = null;
            if (operator != null) {
               name = operator.getName();
            }

            if (name == null) {
               name = "";
            }

            viewModel.trackImpression(position, name);
            if (next >= size) {
               break;
            }

            index = next;
         }
      }

      return Unit.INSTANCE;
   }
}
