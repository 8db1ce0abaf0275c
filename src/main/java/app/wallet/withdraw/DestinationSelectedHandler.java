/*
 * Handles a tap on a withdrawal destination: it reports the click to analytics and then navigates
 * onward with the chosen destination's details. Both steps go through the fragment's view model,
 * whose destinationName, repository and eventCatalog feed the tracking parameters and the
 * navigation call. Tracking runs first, so a click is recorded even if navigation then throws.
 */
package app.wallet.withdraw;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import analytics2.WalletClickAction;
import analytics2.WalletWithdrawDestinationParams;

import app.navigation.actions.ReferralNavigator;
import app.tracking.route.ScreenRoutes;
import app.withdrawal.WithdrawalMethod;

import com.rensavan.smartsari.feature.wallet.presentation.withdraw_destination.WithdrawDestinationContentFragment;
import com.rensavan.smartsari.feature.wallet.presentation.withdraw_destination.WithdrawDestinationContentViewModel;

import java.math.BigDecimal;

public final class DestinationSelectedHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final WithdrawDestinationContentFragment this$0;

    public DestinationSelectedHandler(WithdrawDestinationContentFragment withdrawalMethodFragment) {
        super(2);
        this.this$0 = withdrawalMethodFragment;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // The first argument is the tapped destination and the second is its position, boxed as
        // any Number and narrowed to int.
        WithdrawalMethod destination = (WithdrawalMethod) o;
        int intValue = ((Number) o1).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(destination, "destination");
        WithdrawDestinationContentViewModel v = this.this$0.requireViewModel();
        WalletClickAction.DestinationAction action = WalletClickAction.DestinationAction.instance;
        ScreenRoutes screenRoutes = ScreenRoutes.INSTANCE;
        // The params carry the position, the tapped destination's name and the view model's own
        // destinationName, and are reported against the withdraw-details screen name.
        v.trackClick(action, ScreenRoutes.walletWithdrawDetails.getName(), new WalletWithdrawDestinationParams(Integer.valueOf(intValue), destination.getName(), v.destinationName));
        WithdrawDestinationContentViewModel viewModel = this.this$0.requireViewModel();
        WithdrawDestinationContentFragment withdrawalMethodFragment = this.this$0;
        String code = destination.getCode();
        String name = destination.getName();
        long id = destination.getId();
        // This is an exact, case-sensitive match, so a type of "Bank" or null gives false.
        boolean isBank = kotlin.jvm.internal.Intrinsics.areEqual(destination.getType(), "bank");
        BigDecimal fee = destination.getFee();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(withdrawalMethodFragment, "fragment");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(code, "destinationCode");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "destinationName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fee, "fee");
        ReferralNavigator navigator = viewModel.repository;
        // findNavController throws IllegalStateException if the fragment is not hosted in a
        // navigation graph.
        NavController controller = NavHostFragment.findNavController(withdrawalMethodFragment);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
        // The arguments go in a fixed order: code, name, id, bank flag and fee, then the event
        // catalog's name and source.
        navigator.navigateToPromo(controller, code, name, id, isBank, fee, viewModel.eventCatalog.getName(), viewModel.eventCatalog.getSource());
        return kotlin.Unit.INSTANCE;
    }
}
