/*
 * Fills an InfoLabelView state for one price-detail row, chosen by index in the current state's
 * priceDetails list. The label side gets the entry's name and the icon side its formatted amount,
 * both styled body14 in AppColors.TEXT. The state is read from stateLiveData on each call, so a
 * rebind shows the latest list.
 */
package app.balance;

import androidx.fragment.app.Fragment;
import app.theme.AppColors;
import app.theme.TextStyle;
import app.ui.cards.CoroutineUtils;
import app.ui.textviews.InfoLabelView;
import kotlin.jvm.internal.Intrinsics;
import com.rensavan.smartsari.R;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.math.BigDecimal;
import java.util.List;
import kotlin.jvm.internal.Lambda;

public final class ProductItemBinder extends Lambda<Unit> implements Function1<InfoLabelView.InfoLabelState, Unit> {
    public final Fragment fragment;
    /**
     * Position in priceDetails. It must be below the list's size, because get(index) throws
     * IndexOutOfBoundsException otherwise.
     */
    public final int index;
    public final CheckoutSection section;

    public ProductItemBinder(CheckoutSection checkoutSection, int i13, Fragment fragment) {
        super(1);
        this.section = checkoutSection;
        this.index = i13;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(InfoLabelView.InfoLabelState infoLabelState) {
        List<Pair<String, BigDecimal>> priceDetails;
        Pair<String, BigDecimal> pair;
        String d13;
        InfoLabelView.InfoLabelState infoLabelState2 = infoLabelState;
        Intrinsics.checkNotNullParameter(infoLabelState2, "$this$newItem");
        BalanceViewModel.State d14 = this.section.viewModel.stateLiveData.getValue();
        Object amount = null;
        // No state, a null list or a null pair leaves the label text null.
        if (d14 != null && (priceDetails = d14.priceDetails) != null && (pair = priceDetails.get(this.index)) != null) {
            d13 = pair.getFirst();
        } else {
            d13 = null;
        }
        infoLabelState2.labelParams.text = d13;
        TextStyle textStyle = TextStyle.body14;
        infoLabelState2.applyLabelParams(textStyle);
        int color = AppColors.TEXT;
        infoLabelState2.labelParams.color = color;
        Fragment fragment = this.fragment;
        Object[] objArr = new Object[1];
        BalanceViewModel.State d15 = this.section.viewModel.stateLiveData.getValue();
        if (d15 != null) {
            List<Pair<String, BigDecimal>> priceDetails2 = d15.priceDetails;
            if (priceDetails2 != null) {
                Pair<String, BigDecimal> pair2 = priceDetails2.get(this.index);
                if (pair2 != null) {
                    BigDecimal e13 = pair2.getSecond();
                    if (e13 != null) {
                        BigDecimal abs = e13.abs();
                        if (abs != null) {
                            // abs drops the sign before CoroutineUtils.toAmount, so entries of
                            // -2500 and 2500 both format from 2500. A null at any step leaves
                            // amount null.
                            amount = CoroutineUtils.toAmount(abs);
                        }
                    }
                }
            }
        }
        // A null amount falls back to BigDecimal.ZERO, so the price side shows a formatted zero
        // rather than a blank.
        objArr[0] = amount == null ? BigDecimal.ZERO : amount;
        infoLabelState2.iconParams.text = fragment.getString(R.string.shared_res_formatted_currency_ph, objArr);
        infoLabelState2.applyIconParams(textStyle);
        infoLabelState2.iconParams.color = color;
        return Unit.INSTANCE;
    }
}
