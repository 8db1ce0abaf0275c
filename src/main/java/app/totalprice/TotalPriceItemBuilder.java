/*
 * Fills an InfoLabelState with the total-price row. The label is a string resource. The amount is
 * formatted by CoroutineUtils.formatAmount and inserted into a currency string resource on the
 * icon part. Both use body16Bold; the label has the primary color and the amount the emphasis
 * color.
 */
package app.totalprice;

import androidx.fragment.app.Fragment;

import com.rensavan.smartsari.R;

import java.math.BigDecimal;

import app.theme.AppColors;
import app.theme.TextStyle;
import app.ui.cards.CoroutineUtils;
import app.ui.textviews.InfoLabelView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class TotalPriceItemBuilder extends Lambda implements Function1 {
    public final Fragment fragment;
    public final BigDecimal totalPrice;

    public TotalPriceItemBuilder(Fragment fragment2, BigDecimal bigDecimal) {
        super(1);
        this.fragment = fragment2;
        this.totalPrice = bigDecimal;
    }

    @Override
    public Object invoke(Object obj) {
        InfoLabelView.InfoLabelState infoLabelState = (InfoLabelView.InfoLabelState) obj;
        Intrinsics.checkNotNullParameter(infoLabelState, "$this$newItem");
        // getString reads the fragment's resources, so invoke must run while the fragment is
        // attached; otherwise Fragment throws IllegalStateException.
        infoLabelState.labelParams.text = this.fragment.getString(R.string.shared_res_total_price);
        TextStyle textStyle = TextStyle.body16Bold;
        infoLabelState.applyLabelParams(textStyle);
        // Both colors are set after their style calls, so they stay even if a style call sets a
        // color of its own.
        infoLabelState.labelParams.textColor = AppColors.primaryTextColor;
        infoLabelState.iconParams.text = this.fragment.getString(R.string.shared_res_formatted_currency_ph, CoroutineUtils.formatAmount(this.totalPrice));
        infoLabelState.applyIconParams(textStyle);
        infoLabelState.iconParams.textColor = AppColors.emphasisTextColor;
        return Unit.INSTANCE;
    }
}
