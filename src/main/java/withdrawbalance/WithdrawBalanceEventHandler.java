/*
 * Observes one of two streams for the withdraw balance fragment, chosen by the eventType given at
 * construction. Type 0 receives an integer code; for 101 it shows an action dialog that
 * AccountFrozenDialogBuilder configures. Any other type ignores the value and refreshes the
 * adapter item with id 108 if it is present. The fragment's adapter and context are read at each
 * call, not at construction.
 */
package withdrawbalance;

import android.content.Context;

import app.dialog2.ActionDialog;
import listadapter.TutorialsAdapter;
import app.observer.ValueObserver;

import com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceFragment;
import com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceViewModel;

public final class WithdrawBalanceEventHandler implements ValueObserver {
    public final int eventType;
    public final WithdrawBalanceFragment fragment;

    public WithdrawBalanceEventHandler(WithdrawBalanceFragment withdrawBalanceFragment, int eventType) {
        this.eventType = eventType;
        this.fragment = withdrawBalanceFragment;
    }

    @Override
    public final void onValue(Object obj) {
        switch (eventType) {
            case 0:
                {
                    WithdrawBalanceFragment fragment = this.fragment;
                    // A null code or any code other than 101 does nothing.
                    Integer code = (Integer) obj;
                    // code 101 opens the withdraw dialog
                    if (code != null && code.intValue() == 101) {
                        WithdrawBalanceViewModel model = fragment.requireViewModel();
                        Context context = fragment.getContext();
                        // Without a context the fragment is detached, so no dialog is built or
                        // shown.
                        if (context != null) {
                            AccountFrozenDialogBuilder dialogBinder = new AccountFrozenDialogBuilder(context, model, fragment);
                            ActionDialog.Builder builder = new ActionDialog.DefaultBuilder();
                            dialogBinder.invoke(builder);
                            // setType runs after the binder has configured the builder, so this
                            // value replaces any type the binder set.
                            builder.setType(3);
                            new ActionDialog(context, builder).dialog.show();
                        }
                    }
                    return;
                }
            default:
                {
                    WithdrawBalanceFragment fragment = this.fragment;
                    TutorialsAdapter adapter = fragment.adapter;
                    // Without an adapter the position counts as -1. Only a position of 0 or more
                    // leads to a refresh.
                    int position;
                    if (adapter == null) {
                        position = -1;
                    } else {
                        position = adapter.findPositionById(108L);
                    }
                    if (position > -1) {
                        TutorialsAdapter currentAdapter = fragment.adapter;
                        if (currentAdapter != null) {
                            currentAdapter.refreshItem(position);
                        }
                    }
                    return;
                }
        }
    }
}
