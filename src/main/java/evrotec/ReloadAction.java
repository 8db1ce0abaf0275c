/*
 * Zero-argument callback that records a copy-invoice click through the held view model, tagged
 * with that view model's current route name.
 */
package evrotec;

import com.rensavan.smartsari.feature.wallet.presentation.balance_history_detail.EvroTecViewModel;

import analytics2.WalletClickAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReloadAction extends Lambda<Unit> implements Function0<Unit> {
	public final EvroTecViewModel viewModel;

	public ReloadAction(EvroTecViewModel evroTecViewModel) {
		super(0);
		this.viewModel = evroTecViewModel;
	}

	@Override
	public final Unit invoke() {
		EvroTecViewModel evroTecViewModel = this.viewModel;
		// The route is read when the callback runs, so the tag follows whatever route is current
		// at that moment.
		evroTecViewModel.trackClick(WalletClickAction.CopyInvoiceAction.INSTANCE, evroTecViewModel.currentRoute.getName());
		return Unit.INSTANCE;
	}
}
