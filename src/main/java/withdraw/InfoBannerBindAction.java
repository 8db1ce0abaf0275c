/*
 * Bind action for the withdraw form's info banner. It keeps the screen's fragment and sets the
 * banner text from the fragment's strings each time the banner's state is updated.
 */
package withdraw;

import banner.InfoBanner;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Fills the info banner of the withdraw form with the processing-time message. */
public final class InfoBannerBindAction implements Function1<InfoBanner.State, Unit> {
    public final WithdrawBalanceFragment fragment;

    public InfoBannerBindAction(WithdrawBalanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(InfoBanner.State state) {
        // Fragment.getString needs the fragment attached to a context, so this bind must run while
        // the screen is attached.
        state.text = fragment.getString(R.string.wallet_proceed_time_message);
        return Unit.INSTANCE;
    }
}
