/*
 * Builds an info label row for the withdraw screen, with a fixed label text and a
 * currency-formatted amount as its value. The amount comes from a supplier called on every bind,
 * so the row shows the value at bind time, not the one known at construction.
 */
package withdrawbalance;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceFragment;

import app.theme.AppColors;
import app.theme.TextStyle;
import app.ui.textviews.InfoLabelView;

public final class WithdrawAmountBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function0<String> $amount;
    public final String $labelText;
    public final boolean $isTextBold;
    public final WithdrawBalanceFragment this$0;

    public WithdrawAmountBinder(String labelText, WithdrawBalanceFragment withdrawBalanceFragment, kotlin.jvm.functions.Function0<String> amount, boolean isTextBold) {
        super(1);
        this.$labelText = labelText;
        this.this$0 = withdrawBalanceFragment;
        this.$amount = amount;
        this.$isTextBold = isTextBold;
    }

    @Override
    public Object invoke(Object o) {
        InfoLabelView.State infoLabelState = (InfoLabelView.State) o;
        infoLabelState.labelParams.text = this.$labelText;
        TextStyle textStyle = TextStyle.body14;
        // One style variable serves both parts. The label always gets body14, and the value gets
        // body14 too unless isTextBold is set. For example, with isTextBold true the label stays
        // body14 while the value switches to body14Bold.
        infoLabelState.applyLabelParams(textStyle);
        infoLabelState.labelParams.color = AppColors.labelColor;
        infoLabelState.iconParams.text = this.this$0.getString(R.string.shared_res_formatted_currency_ph, this.$amount.invoke());
        if (this.$isTextBold) {
            textStyle = TextStyle.body14Bold;
        }
        infoLabelState.applyIconParams(textStyle);
        infoLabelState.iconParams.color = AppColors.valueColor;
        return kotlin.Unit.INSTANCE;
    }
}
