/*
 * Records a back tap on the wallet history detail screen, tagged with the wallet history route,
 * through the fragment's view model, then asks the hosting activity to navigate back.
 */
package evrotec;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.rensavan.smartsari.feature.wallet.presentation.balance_history_detail.EvroTecFragment;
import com.rensavan.smartsari.feature.wallet.presentation.balance_history_detail.EvroTecViewModel;

import app.tracking.route.ScreenRoutes;

import analytics2.WalletClickAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BackButtonClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
	public final EvroTecFragment fragment;

	public BackButtonClickHandler(EvroTecFragment evroTecFragment) {
		super(1);
		this.fragment = evroTecFragment;
	}

	@Override
	public final Unit invoke(View view) {
		// The view model is looked up on each tap rather than captured when the handler is built.
		EvroTecViewModel requireViewModel = this.fragment.requireViewModel();
		WalletClickAction.BackAction backAction = WalletClickAction.BackAction.INSTANCE;
		ScreenRoutes screenRoutes = ScreenRoutes.INSTANCE;
		requireViewModel.trackClick(backAction, ScreenRoutes.walletHistory.getName());
		ComponentActivity activity = this.fragment.getActivity();
		// With no attached activity the click is still tracked, but no navigation happens.
		if (activity != null) {
			activity.onBackPressed();
		}
		return Unit.INSTANCE;
	}
}
