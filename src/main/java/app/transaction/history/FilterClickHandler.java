/*
 * Click action for the filter button: it first records a click event for the filter action, then
 * opens the filter list through the presenter's navigate.
 */
package app.transaction.history;

import com.rensavan.smartsari.feature.transaction.presentation.transaction_history.TransactionHistoryContentFragment;

import app.tracking.route.ScreenRoutes;

import app.transaction2.UiAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FilterClickHandler extends Lambda implements Function1 {
   public final TransactionHistoryContentFragment<TransactionHistoryContentPresenter> fragment;

   public FilterClickHandler(TransactionHistoryContentFragment<TransactionHistoryContentPresenter> fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object view) {
      TransactionHistoryContentPresenter presenter = this.fragment.requireViewModel();
      // Mask 4 leaves bit 2 clear, so the TRANSACTION_FILTER name stays as the target screen, and
      // the detail is always dropped.
      TransactionHistoryContentPresenter.trackClickDefaults$default(presenter, UiAction.FilterAction.INSTANCE, ScreenRoutes.TRANSACTION_FILTER.getName(), (String)null, 4, (Object)null);
      this.fragment.requireViewModel().navigate(this.fragment);
      return Unit.INSTANCE;
   }
}
