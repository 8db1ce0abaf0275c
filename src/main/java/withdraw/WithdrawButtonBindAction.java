/*
 * Bind action for the withdraw button, run each time the button's state is updated. It reads the
 * view model through the fragment, sets the label from the given context, derives the enabled flag
 * and installs a click callback.
 */
package withdraw;

import android.content.Context;

import button.ActionButton;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceFragment;
import com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fills the withdraw button: enabled only while the typed amount is valid; a click hands the form
 * on through the view model's navigation event.
 */
public final class WithdrawButtonBindAction implements Function1<ActionButton.State, Unit> {
    public final WithdrawBalanceFragment fragment;
    public final Context context;

    public WithdrawButtonBindAction(WithdrawBalanceFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public Unit invoke(ActionButton.State state) {
        WithdrawBalanceViewModel viewModel = fragment.getViewModel();
        state.text = context.getString(R.string.wallet_withdraw);
        // getAmountValid can be null. Comparing it with Boolean.TRUE makes null mean disabled
        // instead of throwing on unboxing.
        state.enabled = Boolean.TRUE.equals(viewModel.getWithdrawState().getAmountValid());
        // The callback keeps the view model read at this bind. A click posts Unit to its
        // navigation LiveData with setValue, which must run on the main thread.
        state.onClick = () -> {
            viewModel.getMutableNavigation().setValue(Unit.INSTANCE);
            return Unit.INSTANCE;
        };
        return Unit.INSTANCE;
    }
}
