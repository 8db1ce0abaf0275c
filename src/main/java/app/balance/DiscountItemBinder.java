/*
 * Fills one price-detail row of the checkout list when its view is bound. The label is the entry's
 * name, and the value is the entry's amount without its sign, formatted into the discount currency
 * string. Both are read from the view model's current state each time the row binds, not from a
 * snapshot taken when the binder was built.
 */
package app.balance;

import androidx.fragment.app.Fragment;

import com.rensavan.smartsari.R;

import app.ui.cards.CoroutineUtils;

import java.math.BigDecimal;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.textviews.InfoLabelView;

import app.theme.AppColors;
import app.theme.TextStyle;

public final class DiscountItemBinder extends Lambda implements Function1 {

    /**
     * Section whose view model holds the price details that this row reads.
     */
    public final CheckoutSection this$0;

    /**
     * Position of this row's entry in priceDetails. List.get throws if the list has since shrunk
     * below it.
     */
    public final int $index;
    /**
     * Used only to resolve the formatted currency string resource.
     */
    public final Fragment $fragment;

    public DiscountItemBinder(CheckoutSection section, int position, Fragment fragment) {
        super(1);
        this.this$0 = section;
        this.$index = position;
        this.$fragment = fragment;
    }

    @Override
    public Object invoke(Object invoke) {
        InfoLabelView.InfoLabelState newItem = (InfoLabelView.InfoLabelState) invoke;
        Intrinsics.checkNotNullParameter(newItem, "$this$newItem");
        BalanceViewModel.State value = this$0.viewModel.state.getValue();
        Object amount = null;
        List<Pair<String, BigDecimal>> listPriceDetails;
        Pair<String, BigDecimal> item;
        String str;
        // The name falls back to null when there is no state, no priceDetails list or no entry at
        // $index.
        if (value != null && (listPriceDetails = value.priceDetails) != null && (item = listPriceDetails.get($index)) != null) {
            str = item.getFirst();
        } else {
            str = null;
        }
        newItem.labelParams.text = str;
        TextStyle body14 = TextStyle.body14;
        newItem.applyLabelParams(body14);
        newItem.labelParams.textColor = AppColors.LABEL_COLOR;
        Fragment fragment = $fragment;
        Object[] objArr = new Object[1];
        BalanceViewModel.State value2 = this$0.viewModel.state.getValue();
        if (value2 != null) {
            List<Pair<String, BigDecimal>> priceDetails = value2.priceDetails;
            if (priceDetails != null) {
                Pair<String, BigDecimal> item2 = priceDetails.get($index);
                if (item2 != null) {
                    BigDecimal second = item2.getSecond();
                    if (second != null) {
                        // Only the magnitude is shown. For example, an entry of -5000 is formatted
                        // as 5000, and the discount string supplies the presentation.
                        BigDecimal abs = second.abs();
                        if (abs != null) {
                            amount = CoroutineUtils.formatAmount(abs);
                        }
                    }
                }
            }
        }
        // When any link in the chain is missing, BigDecimal.ZERO is passed as the format argument
        // instead of a formatted string.
        objArr[0] = amount == null ? BigDecimal.ZERO : amount;
        newItem.iconParams.text = fragment.getString(R.string.shared_res_discount_formatted_currency_ph, objArr);
        // The value part uses the same body14 style as the label but gets the value colour.
        newItem.applyIconParams(body14);
        newItem.iconParams.textColor = AppColors.VALUE_COLOR;
        return Unit.INSTANCE;
    }
}
