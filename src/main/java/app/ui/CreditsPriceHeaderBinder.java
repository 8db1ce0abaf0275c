/*
 * Fills the header row of the price list with the credits and buying-price labels from string
 * resources and marks it highlighted, setting it apart from the plain amount rows.
 */
package app.ui;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.pricelist.presentation.PriceListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import pricelist.row.PriceListRowView;

public final class CreditsPriceHeaderBinder extends Lambda implements Function1 {
    public final PriceListFragment this$0;

    public CreditsPriceHeaderBinder(PriceListFragment priceListFragment) {
        super(1);
        this.this$0 = priceListFragment;
    }

    @Override
    public Object invoke(Object obj) {
        PriceListRowView.RowState rowState = (PriceListRowView.RowState) obj;
        // Both labels are resolved through the fragment each time this runs, so the fragment must
        // be attached at that moment.
        rowState.titleRichText.set(this.this$0.getString(R.string.shared_res_credits));
        rowState.descriptionRichText.set(this.this$0.getString(R.string.shared_res_buying_price));
        rowState.apply(PriceListRowView.ItemStatus.Highlighted.INSTANCE);
        return Unit.INSTANCE;
    }
}
