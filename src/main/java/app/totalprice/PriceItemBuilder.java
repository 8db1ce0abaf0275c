/*
 * Fills an InfoLabelState with one price row. The pair's first element is the label, and the given
 * price string goes on the icon part, both in body14. The label uses the secondary text color, and
 * the price uses the color the caller chose.
 */
package app.totalprice;

import java.math.BigDecimal;

import app.theme.AppColors;
import app.theme.TextStyle;
import app.ui.textviews.InfoLabelView;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class PriceItemBuilder extends Lambda implements Function1 {
    public final Pair<String, BigDecimal> priceItem;
    public final String price;
    public final int priceTextColor;

    /**
     * The price string is shown exactly as passed, so the caller formats it. priceTextColor is a
     * color int applied as is.
     */
    public PriceItemBuilder(Pair<String, BigDecimal> pair, String str, int i) {
        super(1);
        this.priceItem = pair;
        this.price = str;
        this.priceTextColor = i;
    }

    @Override
    public Object invoke(Object obj) {
        InfoLabelView.InfoLabelState infoLabelState = (InfoLabelView.InfoLabelState) obj;
        Intrinsics.checkNotNullParameter(infoLabelState, "$this$newItem");
        infoLabelState.labelParams.text = this.priceItem.getFirst();
        TextStyle textStyle = TextStyle.body14;
        infoLabelState.applyLabelParams(textStyle);
        // Each color is set after its applyLabelParams or applyIconParams call, so the color
        // written here stays even if the style call also sets one.
        infoLabelState.labelParams.textColor = AppColors.secondaryTextColor;
        CharSequence charSequence = this.price;
        infoLabelState.iconParams.text = charSequence;
        infoLabelState.applyIconParams(textStyle);
        infoLabelState.iconParams.textColor = this.priceTextColor;
        return Unit.INSTANCE;
    }
}
