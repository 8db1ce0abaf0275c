/*
 * Configures the withdraw-limit callout as a two-button confirmation dialog: title and message
 * from the fragment's resources, a secondary button that navigates to a user screen, a primary
 * button that records that the limit was understood, and cancelable set to true.
 */
package app.wallet.ui2;

import androidx.fragment.app.Fragment;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.wallet.presentation.wallet.WalletViewModel;

import java.util.List;

import app.dialog2.ActionDialog;
import app.withdrawal.WithdrawalItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WithdrawLimitCalloutBuilder extends Lambda<Unit> implements Function1<ActionDialog.TwoButtonBuilder, Unit> {
    public final Fragment $fragment;
    public final List<WithdrawalItem> $withdrawalHistoryItems;
    public final WalletViewModel this$0;

    public WithdrawLimitCalloutBuilder(Fragment fragment, WalletViewModel walletViewModel, List<WithdrawalItem> list) {
        super(1);
        this.$fragment = fragment;
        this.this$0 = walletViewModel;
        this.$withdrawalHistoryItems = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(ActionDialog.TwoButtonBuilder twoButtonBuilder) {
        Intrinsics.checkNotNullParameter(twoButtonBuilder, "$this$confirmation");
        String string = this.$fragment.getString(R.string.wallet_withdraw_limit_callout_title);
        // getString returns a platform value, so each result is null-checked before it is passed
        // to the builder.
        Intrinsics.checkNotNullExpressionValue(string, "fragment.getString(R.str\u2026draw_limit_callout_title)");
        twoButtonBuilder.setTitle(string);
        // The view model's withdrawLimit is boxed and passed as the format argument, so a limit of
        // 3 is formatted into the message as 3.
        String string2 = this.$fragment.getString(R.string.wallet_withdraw_limit_callout_description, Integer.valueOf(this.this$0.withdrawLimit));
        Intrinsics.checkNotNullExpressionValue(string2, "fragment.getString(R.str\u2026scription, withdrawLimit)");
        twoButtonBuilder.setMessage(string2);
        // The secondary handler receives the view model, the fragment and the withdrawal list it
        // uses to pick the navigation target.
        ActionDialog.TwoButtonBuilder.setSecondaryButton$default(twoButtonBuilder, this.$fragment.getString(R.string.wallet_withdraw_limit_callout_negative), null, new WithdrawLimitNegativeClick(this.this$0, this.$fragment, this.$withdrawalHistoryItems), 2);
        // The primary handler needs only the view model, since it tracks and does not navigate.
        ActionDialog.TwoButtonBuilder.setPrimaryButton$default(twoButtonBuilder, this.$fragment.getString(R.string.wallet_withdraw_limit_callout_positive), null, new WithdrawLimitPositiveClick(this.this$0), 2);
        twoButtonBuilder.cancelable = true;
        return Unit.INSTANCE;
    }
}
