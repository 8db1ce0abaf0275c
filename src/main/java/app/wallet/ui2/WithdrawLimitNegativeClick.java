/*
 * Handles the callout's secondary button: it dismisses the dialog, then navigates to a user screen
 * through the view model's navigator, using the id of the first withdrawal item and the view
 * model's tracking key and value.
 */
package app.wallet.ui2;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.rensavan.smartsari.feature.wallet.presentation.wallet.WalletViewModel;

import java.util.List;

import app.dialog2.ActionDialog;
import app.navigation.actions.ReferralNavigator;
import app.provider.NavControllerHelper;
import app.withdrawal.WithdrawalItem;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WithdrawLimitNegativeClick extends Lambda<Unit> implements Function1<ActionDialog, Unit> {
    public final Fragment $fragment;
    public final List<WithdrawalItem> $withdrawalHistoryItems;
    public final WalletViewModel this$0;

    public WithdrawLimitNegativeClick(WalletViewModel walletViewModel, Fragment fragment, List<WithdrawalItem> list) {
        super(1);
        this.this$0 = walletViewModel;
        this.$fragment = fragment;
        this.$withdrawalHistoryItems = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(ActionDialog actionDialog) {
        Intrinsics.checkNotNullParameter(actionDialog, "it");
        // Dismissal comes before navigation, so the dialog is already closed if navigation throws.
        actionDialog.dialog.dismiss();
        ReferralNavigator referralNavigator = this.this$0.navigator;
        // The nav controller is looked up from the fragment at click time, not when the handler is
        // created.
        NavController controller = NavControllerHelper.findNavController(this.$fragment);
        WithdrawalItem firstOrNull = CollectionsKt.firstOrNull(this.$withdrawalHistoryItems);
        // An empty list gives no first item, so the id falls back to 0; for items with ids 42 and
        // 7 it is 42.
        long id = firstOrNull == null ? 0L : firstOrNull.id;
        WalletViewModel walletViewModel = this.this$0;
        String str = walletViewModel.trackingKey;
        // A null tracking key becomes the empty string, while the tracking value is passed as it
        // is.
        if (str == null) {
            str = "";
        }
        referralNavigator.navigateToUserById(controller, id, str, walletViewModel.trackingValue);
        return Unit.INSTANCE;
    }
}
