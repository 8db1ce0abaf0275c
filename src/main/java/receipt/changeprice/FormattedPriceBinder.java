/*
 * Fills the product buying-price view from the view model's change-price data: the price text, the
 * title, and a currency line built from the numeric price. Each value is read fresh through
 * requireViewModel on every call, so a rebind picks up updated data.
 */
package receipt.changeprice;

import com.rensavan.smartsari.feature.receipt.presentation.change_price.ReceiptChangePriceFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.receipt.view.ProductBuyingPriceView;
import kotlin.Unit;
import app.ui.cards.CoroutineUtils;

public final class FormattedPriceBinder extends Lambda implements Function1 {
    public final ReceiptChangePriceFragment fragment;

    @Override
    public Object invoke(Object o) {
        ProductBuyingPriceView.ProductBuyingPriceState state = (ProductBuyingPriceView.ProductBuyingPriceState) o;
        Intrinsics.checkNotNullParameter(state, "$this$create");
        String priceText = fragment.requireViewModel().getChangePriceData().getPriceText();
        state.priceText.set(priceText);
        String title = fragment.requireViewModel().getChangePriceData().getTitle();
        state.titleText.set(title);
        // formatAsNumberString first turns the raw price into a number string, which is then
        // inserted into the shared currency placeholder string.
        String currency = fragment.getString(com.rensavan.smartsari.R.string.shared_res_formatted_currency_ph,
                CoroutineUtils.formatAsNumberString(
                        fragment.requireViewModel().getChangePriceData().getPrice()));
        state.currencyText.set(currency);
        return Unit.INSTANCE;
    }

    public FormattedPriceBinder(ReceiptChangePriceFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
