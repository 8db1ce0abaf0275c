/*
 * Fills one price-list row with a caller-supplied title and an amount shown as a formatted
 * currency string, then marks the row as plain.
 */
package app.ui;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.pricelist.presentation.PriceListFragment;

import app.ui.cards.CoroutineUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import pricelist.row.PriceListRowView;

import java.math.BigDecimal;

public final class AmountRowBinder extends Lambda implements Function1 {
    public final String $title;
    public final PriceListFragment this$0;
    public final BigDecimal $amount;

    public AmountRowBinder(String str, PriceListFragment priceListFragment, BigDecimal bigDecimal) {
        super(1);
        this.$title = str;
        this.this$0 = priceListFragment;
        this.$amount = bigDecimal;
    }

    @Override
    public Object invoke(Object obj) {
        PriceListRowView.RowState rowState = (PriceListRowView.RowState) obj;
        rowState.titleRichText.set(this.$title);
        // The amount is first formatted by CoroutineUtils.formatAmount, and that text is
        // substituted into the shared currency string resource through the fragment's getString,
        // so the fragment must be attached when this runs.
        rowState.descriptionRichText.set(this.this$0.getString(R.string.shared_res_formatted_currency_ph, CoroutineUtils.formatAmount(this.$amount)));
        // Plain status is applied after both texts are set, which keeps these rows distinct from
        // the highlighted header row.
        rowState.apply(PriceListRowView.ItemStatus.Plain.INSTANCE);
        return Unit.INSTANCE;
    }
}
