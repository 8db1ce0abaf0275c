/*
 * Handles the accordion's expand toggle. It logs a WithdrawInfoAction click, stores the new state
 * in the fragment's preselected flag, and adds or removes the item directly after the item with id
 * 100. On open it refreshes item 100 and then inserts the item from newTncItem one slot later. On
 * close it removes that slot first and then refreshes item 100.
 */
package withdrawbalance;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceFragment;
import com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import listadapter.AdapterItemFinder;
import listadapter.TutorialsAdapter;
import analytics2.WalletClickAction;

public final class SwitchToggleHandler extends Lambda implements Function2 {
   public final WithdrawBalanceFragment fragment;

   public SwitchToggleHandler(WithdrawBalanceFragment fragment) {
      super(2);
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object o, Object o1) {
      View view = (View) o;
      boolean isChecked = (Boolean) o1;
      Intrinsics.checkNotNullParameter(view, "$noName_0");
      WithdrawBalanceViewModel.trackClick$default(this.fragment.requireViewModel(), WalletClickAction.WithdrawInfoAction.INSTANCE, null, null, 6);
      WithdrawBalanceFragment host = this.fragment;
      // Saved before the list changes, so any rebind triggered below sees the new value;
      // TermsItemBinder reads this flag for expanded.
      host.preselected = isChecked;
      AdapterItemFinder finder = host.adapter;
      int position;
      // position of the item with id 100; the terms item sits right after it
      if (finder == null) {
         // -1 is used when there is no adapter, and every later step checks the adapter for null
         // again, so the list is left untouched.
         position = -1;
      } else {
         position = finder.findPosition(100L);
      }

      if (isChecked) {
         RecyclerView.Adapter changedAdapter = host.adapter;
         if (changedAdapter != null) {
            // For example, with item 100 at position 3, this refreshes 3 and the insert below
            // places the new item at 4.
            changedAdapter.notifyItemChanged(position);
         }

         TutorialsAdapter tutorialsAdapter = host.adapter;
         if (tutorialsAdapter != null) {
            position++;
            tutorialsAdapter.insertItem(position, host.newTncItem());
         }
      } else {
         TutorialsAdapter tutorialsAdapter = host.adapter;
         if (tutorialsAdapter != null) {
            // In the same example this removes position 4, leaving position 3 in place for the
            // refresh that follows.
            tutorialsAdapter.removeItem(position + 1);
         }

         RecyclerView.Adapter changedAdapter = host.adapter;
         if (changedAdapter != null) {
            changedAdapter.notifyItemChanged(position);
         }
      }

      // Returns Boolean.TRUE whatever the toggle state.
      return Boolean.TRUE;
   }
}
