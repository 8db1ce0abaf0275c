package com.rensavan.smartsari.feature.wallet.presentation.add_balance;

import android.content.Context;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import app.dialog2.ActionDialog;
import app.wallet.addbalance.AccountFrozenAcknowledgment;

/**
 * The dispatch branches of UiEventDispatcher (app.subscribers) for this package, moved here
 * unchanged so the dispatcher does not name these screens; they forward to it as CallbackTarget.
 */
public final class DelegatedEvents {
    public static void onUiEvent(Object target, int kind, Object value) {
        switch (kind) {
            case 27:
                onAddBalanceAction((AddBalanceFragment) target, (Integer) value);
                return;
        }
    }

    public static void onAddBalanceAction(AddBalanceFragment fragment, Integer action) {
        if (action != null && action.intValue() == 1) {
            AddBalanceViewModel viewModel = (AddBalanceViewModel) fragment.valueOf();
            Context context = fragment.getContext();
            if (context != null) {
                AccountFrozenAcknowledgment acknowledgment = new AccountFrozenAcknowledgment(context, viewModel, fragment);
                ActionDialog.DialogBuilder oneButtonBuilder = new ActionDialog.OneButtonBuilder();
                acknowledgment.invoke(oneButtonBuilder);
                oneButtonBuilder.setType(3);
                new ActionDialog(context, oneButtonBuilder).dialog.show();
            }
        } else if (action != null && action.intValue() == 2) {
            AddBalanceViewModel viewModel2 = (AddBalanceViewModel) fragment.valueOf();
            NavController controller = NavHostFragment.findNavController(fragment);
            viewModel2.navigator.openPriceDialog(viewModel2.getRemainingTopupLimit(), controller, "keyTopupLimitVerification");
        }
    }

}
