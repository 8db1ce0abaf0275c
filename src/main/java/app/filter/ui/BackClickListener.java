/*
 * Click handler for the filter screen's close button. It first reports a close action, with the
 * history home route path, to the fragment's view model. It then asks the hosting activity to go
 * back.
 */
package app.filter.ui;

import android.view.View;

import androidx.activity.ComponentActivity;

import app.tracking.route.ScreenRoutes;
import app.transaction2.UiAction;

import com.rensavan.smartsari.feature.transaction.presentation.filter.FilterFragment;
import com.rensavan.smartsari.feature.transaction.presentation.filter.FilterViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class BackClickListener extends Lambda implements Function1 {
   public final FilterFragment filterFragment;

   public BackClickListener(FilterFragment fragment) {
      super(1);
      this.filterFragment = fragment;
   }

   @Override
   public Object invoke(Object view) {
      Intrinsics.checkNotNullParameter((View) view, "it");
      FilterViewModel model = this.filterFragment.getViewModel();
      UiAction.CloseAction action = UiAction.CloseAction.INSTANCE;
      ScreenRoutes routes = ScreenRoutes.INSTANCE;
      model.trackClick(action, ScreenRoutes.historyHome.getPath());
      ComponentActivity activity = this.filterFragment.getActivity();
      // When the fragment has no activity the back step is skipped, but the click has already been
      // tracked by then.
      if(activity != null) {
         activity.onBackPressed();
      }

      return Unit.INSTANCE;
   }
}
