/*
 * Click handler that clears the filters held by the fragment's view model. It marks the filter as
 * changed, resets each filter group, swaps in an updated view state and finally calls the model's
 * notifyFilterChanged.
 */
package app.filter.ui;

import android.view.View;

import app.filter.FilterGroup;

import com.rensavan.smartsari.feature.transaction.presentation.filter.FilterFragment;
import com.rensavan.smartsari.feature.transaction.presentation.filter.FilterViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;


import kotlin.Unit;

public final class ResetFilterClickListener extends Lambda implements Function1 {
   public final FilterFragment filterFragment;

   public ResetFilterClickListener(FilterFragment fragment) {
      super(1);
      this.filterFragment = fragment;
   }

   @Override
   public Object invoke(Object view) {
      Intrinsics.checkNotNullParameter((View) view, "$noName_0");
      FilterViewModel model = this.filterFragment.getViewModel();
      model.isFilterChanged = true;
      Iterable groups = model.filterGroups.getValue();
      // A null group list skips only the reset loop; the state update and the notification below
      // still run.
      if(groups != null) {
         for(FilterGroup group : (Iterable<FilterGroup>) groups) {
            group.reset();
         }
      }

      // Under Kotlin's copy$default convention a set mask bit keeps the current value. Mask 456 is
      // binary 111001000, so arguments four, seven, eight and nine keep their current values,
      // while the first, second, third, fifth and sixth become null, null, TRUE, false and false.
      model.state = FilterViewModel.FilterViewState.copy$default(model.state, null, null, Boolean.TRUE, null, false, false, null, null, null, 456);
      model.notifyFilterChanged();
      return Unit.INSTANCE;
   }
}
