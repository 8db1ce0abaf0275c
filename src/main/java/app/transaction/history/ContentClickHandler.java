/*
 * A one-argument Kotlin function object that ignores its argument, asks the fragment's paging
 * adapter to reload its data, and returns Unit.
 */
package app.transaction.history;

import com.rensavan.smartsari.feature.transaction.presentation.transaction_history.TransactionHistoryContentFragment;

import androidx.paging.PagingDataAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContentClickHandler extends Lambda implements Function1 {
   public final TransactionHistoryContentFragment<TransactionHistoryContentPresenter> fragment;

   public ContentClickHandler(TransactionHistoryContentFragment<TransactionHistoryContentPresenter> fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object view) {
      PagingDataAdapter adapter = this.fragment.itemAdapter;
      // Before the fragment has created its adapter, the call does nothing.
      if (adapter != null) {
         adapter.refresh();
      }

      return Unit.INSTANCE;
   }
}
