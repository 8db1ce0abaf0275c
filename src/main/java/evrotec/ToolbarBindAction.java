/*
 * Fills in a navigation bar state for the transaction detail screen. Each call mutates the passed
 * state in place and installs a new BackButtonClickHandler bound to the same fragment, so back
 * taps are tracked before navigating.
 */
package evrotec;

import app.navbar.NavBarView;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.wallet.presentation.balance_history_detail.EvroTecFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Sets the toolbar title and its back action.
public final class ToolbarBindAction extends Lambda<Unit> implements Function1<NavBarView.NavBarState, Unit> {
	public final EvroTecFragment fragment;

	public ToolbarBindAction(EvroTecFragment evroTecFragment) {
		super(1);
		this.fragment = evroTecFragment;
	}

	@Override
	public final Unit invoke(NavBarView.NavBarState navBarState) {
		NavBarView.NavBarState navBarState2 = navBarState;
		// The title comes from a string resource resolved through the fragment each time this
		// runs.
		navBarState2.title.text = this.fragment.getString(R.string.shared_res_transaction_detail);
		navBarState2.onNavigationClick = new BackButtonClickHandler(this.fragment);
		return Unit.INSTANCE;
	}
}
