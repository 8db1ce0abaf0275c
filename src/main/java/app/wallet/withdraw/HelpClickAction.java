/*
 * Handles a tap on the help action. It records a help event through the view model, then opens
 * help through the view model's session using the navigation controller found for this fragment.
 */
package app.wallet.withdraw;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import analytics2.WalletClickAction;

import com.rensavan.smartsari.feature.wallet.presentation.withdraw_destination.WithdrawDestinationFragment;
import com.rensavan.smartsari.feature.wallet.presentation.withdraw_destination.WithdrawDestinationViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.navigation.PelbeTecNavigator;

import kotlin.jvm.internal.Intrinsics;

public final class HelpClickAction extends Lambda implements Function1 {
    public final WithdrawDestinationFragment fragment;

    public HelpClickAction(WithdrawDestinationFragment withdrawDestinationFragment) {
        super(1);
        this.fragment = withdrawDestinationFragment;
    }

    @Override // functions.Function1
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // Unlike the back click, this event carries no route; both optional arguments are null.
        WithdrawDestinationViewModel.trackTabSelected((WithdrawDestinationViewModel) this.fragment.requireViewModel(), WalletClickAction.HelpAction.INSTANCE, null, null, 6);
        WithdrawDestinationViewModel withdrawDestinationViewModel = (WithdrawDestinationViewModel) this.fragment.requireViewModel();
        // findNavController searches the fragment's parents for a NavHostFragment and throws
        // IllegalStateException if none is found. By then the tracking call has already run.
        NavController navController = NavHostFragment.findNavController(PelbeTecNavigator.asFragment(this.fragment));
        Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
        withdrawDestinationViewModel.session.openHelp(navController);
        return Unit.INSTANCE;
    }
}
