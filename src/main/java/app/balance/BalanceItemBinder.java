/*
 * Fills the balance row's BalanceSummaryView.ViewState each time the row made by
 * CheckoutSection.createBalanceItem binds, reading the section's view model at that moment. It
 * sets a title, two explanatory texts, two flags, the formatted balance and a tap action, which is
 * a NavigateAction holding the same section and fragment. Because pendingNotice is read with
 * getAndSet(false), the flag works once: only the first bind after something sets it true sees
 * true.
 */
package app.balance;

import androidx.fragment.app.Fragment;
import checkout.BalanceSummaryView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import com.rensavan.smartsari.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.math.BigDecimal;
import kotlin.jvm.internal.Lambda;

public final class BalanceItemBinder extends Lambda<Unit> implements Function1<BalanceSummaryView.ViewState, Unit> {
    public final Fragment fragment;
    public final CheckoutSection section;

    public BalanceItemBinder(Fragment fragment, CheckoutSection checkoutSection) {
        super(1);
        this.fragment = fragment;
        this.section = checkoutSection;
    }

    @Override
    public Unit invoke(BalanceSummaryView.ViewState viewState) {
        BigDecimal balance;
        String string;
        BalanceSummaryView.ViewState viewState2 = viewState;
        Intrinsics.checkNotNullParameter(viewState2, "$this$newItem");
        viewState2.titleProperty.set(this.fragment.getString(R.string.shared_res_available_balance));
        String[] strArr = new String[2];
        String string2 = this.fragment.getString(R.string.checkout_not_enough_desc);
        Intrinsics.checkNotNullExpressionValue(string2, "fragment.getString(R.str\u2026checkout_not_enough_desc)");
        strArr[0] = string2;
        String string3 = this.fragment.getString(R.string.checkout_topup_desc);
        Intrinsics.checkNotNullExpressionValue(string3, "fragment.getString(R.string.checkout_topup_desc)");
        strArr[1] = string3;
        // items holds the not-enough text at index 0 and the top-up text at index 1. The size
        // check states the rule the state relies on, which is exactly two texts.
        if ((viewState2.items = kotlin.collections.ArraysKt.toList(strArr)).size() != 2) {
            throw new IllegalArgumentException("Need 2 error texts");
        }
        // loading takes the view model's hasEnoughBalance() result at bind time and is not
        // refreshed until the row binds again.
        viewState2.loading = this.section.viewModel.hasEnoughBalance();
        viewState2.hasDelay = this.section.pendingNotice.getAndSet(false);
        BalanceViewModel.State d13 = this.section.viewModel.stateLiveData.getValue();
        // Falls back to "-" when there is no state yet, the balance is null, or getString gives
        // null. Otherwise toPlainString is used, so a balance of 1.5E+3 prints as 1500 rather than
        // in exponent form.
        if (d13 == null || (balance = d13.balance) == null
                || (string = this.fragment.getString(R.string.shared_res_formatted_currency_ph, balance.toPlainString())) == null) {
            string = "-";
        }
        viewState2.balanceProperty.set(string);
        viewState2.onAction = new NavigateAction(this.section, this.fragment);
        return Unit.INSTANCE;
    }
}
