/*
 * Fills the header row (id 5) with the total price. The label side shows the fixed total-price
 * text and the icon side shows the state's price formatted as currency, both styled body16Bold in
 * AppColors.TEXT. stateLiveData is read on each call, so a rebind picks up a changed price.
 */
package app.balance;

import androidx.fragment.app.Fragment;
import app.theme.AppColors;
import app.theme.TextStyle;
import app.ui.textviews.InfoLabelView;
import kotlin.jvm.internal.Intrinsics;
import com.rensavan.smartsari.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.math.BigDecimal;
import kotlin.jvm.internal.Lambda;

public final class TotalPriceBinder extends Lambda<Unit> implements Function1<InfoLabelView.InfoLabelState, Unit> {
    public final Fragment fragment;
    public final CheckoutSection section;

    public TotalPriceBinder(CheckoutSection checkoutSection, Fragment fragment) {
        super(1);
        this.section = checkoutSection;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(InfoLabelView.InfoLabelState infoLabelState) {
        InfoLabelView.InfoLabelState infoLabelState2 = infoLabelState;
        Intrinsics.checkNotNullParameter(infoLabelState2, "$this$newItem");
        BalanceViewModel.State d13 = this.section.viewModel.stateLiveData.getValue();
        String string = null;
        if (d13 != null) {
            BigDecimal bigDecimal = d13.price;
            if (bigDecimal != null) {
                // The BigDecimal is passed as is, not through toPlainString as in
                // BalanceItemBinder, so the format string decides how it prints.
                string = this.fragment.getString(R.string.shared_res_formatted_currency_ph, bigDecimal);
            }
        }
        // No state or a null price shows "-", the same placeholder the balance row uses.
        String priceText = string != null ? string : "-";
        infoLabelState2.labelParams.text = this.fragment.getString(R.string.checkout_total_price);
        TextStyle textStyle = TextStyle.body16Bold;
        infoLabelState2.applyLabelParams(textStyle);
        int color = AppColors.TEXT;
        infoLabelState2.labelParams.color = color;
        infoLabelState2.iconParams.text = priceText;
        infoLabelState2.applyIconParams(textStyle);
        infoLabelState2.iconParams.color = color;
        return Unit.INSTANCE;
    }
}
