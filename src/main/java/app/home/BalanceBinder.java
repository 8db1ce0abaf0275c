/*
 * Fills a wallet summary state for a user whose balance amount is loaded: labels, header
 * background, a loaded status carrying the formatted balance, an optional voucher row and three
 * click handlers. buildBalanceSection picks it when the amount is non-null and wraps it in
 * ApplyBalanceStateAction, so it runs on every bind. It reads toolbarBackground and viewModel from
 * the builder, so the background stays null until HomeSectionBuilder.bind has run.
 */
package app.home;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.rensavan.smartsari.R;

import app.carousel.WalletSummaryView;
import image.model.ImageSource;

public final class BalanceBinder extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<WalletSummaryView.WalletSummaryState, kotlin.Unit> {
    public final String $balance;
    public final HomeSectionBuilder $builder;
    public final Fragment $fragment;
    public final Integer $voucherCount;

    public BalanceBinder(Fragment fragment, HomeSectionBuilder homeSectionBuilder, String str, Integer num) {
        super(1);
        this.$fragment = fragment;
        this.$builder = homeSectionBuilder;
        this.$balance = str;
        this.$voucherCount = num;
    }

    @Override // kotlin.jvm.functions.Function1
    public kotlin.Unit invoke(WalletSummaryView.WalletSummaryState walletSummaryState) {
        String voucherText;
        WalletSummaryView.WalletSummaryState walletSummaryState2 = walletSummaryState;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(walletSummaryState2, "$this$null");
        walletSummaryState2.currencyTextBinding.set(this.$fragment.getString(R.string.shared_res_currency_ph));
        walletSummaryState2.balanceValueBinding.set(this.$fragment.getString(R.string.shared_res_transaction));
        walletSummaryState2.refreshTitleBinding.set(this.$fragment.getString(R.string.shared_res_reload));
        walletSummaryState2.headerBackgroundBinding.set(this.$builder.toolbarBackground);
        String string = this.$fragment.getString(R.string.home_text_balance_for_login_verified_state);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "fragment.getString(R.str…for_login_verified_state)");
        String str = this.$balance;
        // One label and one balance string go both into the status object and into the two text
        // states.
        walletSummaryState2.status = new WalletSummaryView.WalletStatus.LoadedStatus(string, str);
        walletSummaryState2.balanceTextState.text = string;
        walletSummaryState2.balanceValueState.text = str;
        // The voucher row shows only with a non-null count and KYC enabled; for example, count 3
        // with KYC off gives z false, so title and icon are set to null and the row is hidden.
        boolean z = this.$voucherCount != null && this.$builder.viewModel.isKycEnabled();
        Context context;
        ImageSource imageSource = null;
        // A detached fragment has no context, so the title is null even when z is true, while the
        // icon and visibility still follow z.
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
        // Each handler captures this builder and fragment, so a tap navigates with this fragment's
        // NavController.
        walletSummaryState2.onBalanceClick = new OpenWalletAction(this.$builder, this.$fragment);
        walletSummaryState2.onHeaderClick = new OpenHistoryAction(this.$builder, this.$fragment);
        walletSummaryState2.onVoucherClick = new OpenRewardsAction(this.$builder, this.$fragment);
        return kotlin.Unit.INSTANCE;
    }
}
