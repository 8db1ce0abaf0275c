/*
 * Fills the wallet summary state when no balance amount is available: labels, header background, a
 * refreshing status carrying the error-fetch text, an empty balance value, an optional voucher row
 * and three click handlers. buildBalanceSection chooses it when the amount is null. A refresh tap
 * reaches the view model's fetchData through RefreshBalanceAction.
 */
package app.home;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.rensavan.smartsari.R;

import app.carousel.WalletSummaryView;
import image.model.ImageSource;

public final class NullBalanceBinder extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<WalletSummaryView.WalletSummaryState, kotlin.Unit> {
    public final HomeSectionBuilder $builder;
    public final Fragment $fragment;
    public final Integer $voucherCount;

    public NullBalanceBinder(Fragment fragment, HomeSectionBuilder homeSectionBuilder, Integer num) {
        super(1);
        this.$fragment = fragment;
        this.$builder = homeSectionBuilder;
        this.$voucherCount = num;
    }

    @Override // kotlin.jvm.functions.Function1
    public kotlin.Unit invoke(WalletSummaryView.WalletSummaryState walletSummaryState) {
        String voucherText;
        WalletSummaryView.WalletSummaryState walletSummaryState2 = walletSummaryState;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(walletSummaryState2, "$this$null");
        // Unlike BalanceBinder, this binder leaves currency text unset, so it keeps whatever value
        // the state already holds.
        walletSummaryState2.balanceValueBinding.set(this.$fragment.getString(R.string.shared_res_transaction));
        walletSummaryState2.refreshTitleBinding.set(this.$fragment.getString(R.string.shared_res_reload));
        walletSummaryState2.headerBackgroundBinding.set(this.$builder.toolbarBackground);
        String string = this.$fragment.getString(R.string.home_text_balance_for_error_fetch_state);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "fragment.getString(R.str…ce_for_error_fetch_state)");
        walletSummaryState2.status = new WalletSummaryView.WalletStatus.RefreshingStatus(string);
        walletSummaryState2.balanceTextState.text = string;
        walletSummaryState2.balanceValueState.text = "";
        // The voucher rule matches BalanceBinder: the row shows only with a non-null count and KYC
        // enabled, so a null count hides it even with KYC on.
        boolean z = this.$voucherCount != null && this.$builder.viewModel.isKycEnabled();
        Context context;
        ImageSource imageSource = null;
        if (z && (context = this.$fragment.getContext()) != null) {
            voucherText = context.getString(R.string.home_voucher_login, this.$voucherCount);
        } else {
            voucherText = null;
        }
        walletSummaryState2.voucherTitleBinding.set(voucherText);
        if (z) {
            imageSource = new ImageSource(R.drawable.ic_voucherforia);
        }
        walletSummaryState2.voucherIconBinding.set(imageSource);
        walletSummaryState2.voucherVisible = z;
        // Only this binder sets onRefreshClick; here the balance tap goes to ApplyDefaultAction
        // instead of OpenWalletAction.
        walletSummaryState2.onBalanceClick = new ApplyDefaultAction(this.$builder, this.$fragment);
        walletSummaryState2.onRefreshClick = new RefreshBalanceAction(this.$builder);
        walletSummaryState2.onHeaderClick = new OpenTransactionAction(this.$builder, this.$fragment);
        return kotlin.Unit.INSTANCE;
    }
}
