/*
 * Fills in the FabButton.State passed as its one argument from a FabStyle: the icon, the label
 * text, the colors, and a click handler that opens the transaction filter through
 * FilterClickHandler.
 */
package app.transaction.history;

import android.content.Context;

import com.rensavan.smartsari.feature.transaction.presentation.transaction_history.TransactionHistoryContentFragment;

import app.button.FabButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FabStateBinder extends Lambda implements Function1 {
   public final TransactionHistoryContentFragment.FabStyle fabState;
   public final TransactionHistoryContentFragment<TransactionHistoryContentPresenter> fragment;

   public FabStateBinder(TransactionHistoryContentFragment.FabStyle fabState, TransactionHistoryContentFragment<TransactionHistoryContentPresenter> fragment) {
      super(1);
      this.fabState = fabState;
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object o) {
      FabButton.State state = (FabButton.State)o;
      state.icon = this.fabState.icon;
      Context context = this.fragment.getContext();
      // The label resource is resolved only while the fragment has a Context; when getContext
      // returns null, as for a detached fragment, the text stays null.
      state.text = context != null ? context.getString(this.fabState.textRes) : null;
      state.setColors(this.fabState.colors);
      // A new handler is built each time the state is bound.
      state.onClick = new FilterClickHandler(this.fragment);
      return Unit.INSTANCE;
   }
}
