package app.wallet.addbalance;

import androidx.fragment.app.Fragment;

import app.dialog2.ActionDialog;
import app.provider.NavControllerHelper;
import com.rensavan.smartsari.feature.wallet.presentation.add_balance.AddBalanceViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The frozen-account dialog's button: a frozen account can't top up, so it leaves the add-balance
 * screen, then closes the dialog.
 */
public final class DialogDismissHandler extends Lambda implements Function1 {
    public final AddBalanceViewModel viewModel;
    public final Fragment fragment;

    public DialogDismissHandler(AddBalanceViewModel viewModel, Fragment fragment) {
        super(1);
        this.viewModel = viewModel;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        ActionDialog dialog = (ActionDialog) obj;
        NavControllerHelper.navControllerOf(this.fragment).navigateUp();
        dialog.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
