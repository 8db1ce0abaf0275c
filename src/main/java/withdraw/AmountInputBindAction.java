package withdraw;

import android.content.Context;

import com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceFragment;

import form.InputView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fills the amount input of the withdraw form: the currency as its hint, and each edit validated
 * by the screen's view model (with the screen's context for the messages).
 */
public final class AmountInputBindAction implements Function1<InputView.State, Unit> {
    public final String currencyPlaceholder;
    public final WithdrawBalanceFragment fragment;
    public final Context context;

    public AmountInputBindAction(String currencyPlaceholder, WithdrawBalanceFragment fragment, Context context) {
        this.currencyPlaceholder = currencyPlaceholder;
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public Unit invoke(InputView.State state) {
        state.setHint(currencyPlaceholder);
        state.setOnTextChanged(text -> {
            fragment.getViewModel().updateBalanceWithdrawField(context, text, true);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
