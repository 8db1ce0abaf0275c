/*
 * Forwards a tap on the detail view to the fragment's view model, passing the tapped view's
 * context so the view model has a context to act with.
 */
package evrotec;

import android.view.View;

import com.rensavan.smartsari.feature.wallet.presentation.balance_history_detail.EvroTecFragment;
import com.rensavan.smartsari.feature.wallet.presentation.balance_history_detail.EvroTecViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DetailViewClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
	public final EvroTecFragment fragment;

	public DetailViewClickHandler(EvroTecFragment evroTecFragment) {
		super(1);
		this.fragment = evroTecFragment;
	}

	@Override
	public final Unit invoke(View view) {
		EvroTecViewModel requireViewModel = this.fragment.requireViewModel();
		// The view is dereferenced only after the view model lookup, so a null view throws at this
		// point.
		requireViewModel.onDetailClicked(view.getContext());
		return Unit.INSTANCE;
	}
}
