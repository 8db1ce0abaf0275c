/*
 * Fills a TopupLimitInfoView's state with a title string, the description text supplied by the
 * caller, and the remaining top-up limit as a formatted currency string. The description is set as
 * the same SpannableStringBuilder object, so any styling spans already on it reach the view.
 */
package app.wallet.addbalance;

import android.text.SpannableStringBuilder;

import app.wallet.balance.TopupLimitInfoView;
import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.wallet.presentation.add_balance.AddBalanceFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.cards.CoroutineUtils;

public final class LimitInfoConfigurer extends Lambda implements Function1 {
    public final SpannableStringBuilder $descriptionText;
    public final AddBalanceFragment this$0;

    @Override
    public Object invoke(Object obj) {
        TopupLimitInfoView.TopupLimitInfoState topupLimitInfoState = (TopupLimitInfoView.TopupLimitInfoState) obj;
        Intrinsics.checkNotNullParameter(topupLimitInfoState, "$this$create");
        topupLimitInfoState.titleProperty.set(this.this$0.getString(R.string.wallet_remaining_topup_limit_info_title));
        topupLimitInfoState.descriptionProperty.set(this.$descriptionText);
        // The limit is read from the view model when this block runs and formatted with
        // formatAmount before it goes into the currency string. A limit that changes later shows
        // only after this state is built again.
        topupLimitInfoState.limitProperty.set(this.this$0.getString(R.string.shared_res_formatted_currency_ph, CoroutineUtils.formatAmount(this.this$0.requireViewModel().getRemainingTopupLimit())));
        return Unit.INSTANCE;
    }

    public LimitInfoConfigurer(AddBalanceFragment addBalanceFragment, SpannableStringBuilder spannableStringBuilder) {
        super(1);
        this.this$0 = addBalanceFragment;
        this.$descriptionText = spannableStringBuilder;
    }
}
