/*
 * Fills an InfoLabelView state with label text and an amount text built from a captured string,
 * context and BigDecimal; both texts use the body14 style but get separate colours.
 */
package app.wallet.ui;

import android.content.Context;

import com.rensavan.smartsari.R;
import app.theme.AppColors;
import app.theme.TextStyle;
import app.ui.textviews.InfoLabelView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.math.BigDecimal;

public final class LabelAmountItemBuilder extends Lambda implements Function1 {
    public final BigDecimal $amount;
    public final Context $context;
    public final String $labelText;

    public LabelAmountItemBuilder(String str, Context context, BigDecimal bigDecimal) {
        super(1);
        this.$labelText = str;
        this.$context = context;
        this.$amount = bigDecimal;
    }

    @Override
    public final Object invoke(Object obj) {
        InfoLabelView.InfoLabelState infoLabelState = (InfoLabelView.InfoLabelState) obj;
        Intrinsics.checkNotNullParameter(infoLabelState, "$this$newItem");
        infoLabelState.labelParams.text = this.$labelText;
        TextStyle textStyle = TextStyle.body14;
        infoLabelState.applyLabelParams(textStyle);
        infoLabelState.labelParams.color = AppColors.LABEL_TEXT_COLOR;
        // The amount's BigDecimal.toString output is put into the shared currency format string,
        // so 1500.50 stays "1500.50" with no grouping, a value such as 1E+3 prints in exponent
        // form, and a null amount throws.
        infoLabelState.iconParams.text = this.$context.getString(R.string.shared_res_formatted_currency_ph, this.$amount.toString());
        infoLabelState.applyIconParams(textStyle);
        infoLabelState.iconParams.color = AppColors.AMOUNT_TEXT_COLOR;
        return Unit.INSTANCE;
    }
}
