/*
 * Reports the first time the selling-price input gains focus on this screen as a selling-price
 * click, using the view model's current screen route.
 */
package receipt.changeprice;

import com.rensavan.smartsari.feature.receipt.presentation.change_price.ReceiptChangePriceFragment;
import com.rensavan.smartsari.feature.receipt.presentation.change_price.ReceiptChangePriceViewModel;

import app.ui.component.BaseComponent;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.receipt3.ReceiptAction;
import kotlin.Unit;

public final class InputFocusHandler extends Lambda implements Function2 {
    public final ReceiptChangePriceFragment fragment;

    @Override
    public Object invoke(Object o, Object o1) {
        BaseComponent component = (BaseComponent) o;
        boolean hasFocus = (Boolean) o1;
        Intrinsics.checkNotNullParameter(component, "$noName_0");
        // Losing focus does nothing; only gaining focus can trigger the report.
        if (hasFocus) {
            ReceiptChangePriceViewModel model = fragment.requireViewModel();
            // Tracks the first focus on the price input only once
            if (!model.priceEdited) {
                model.sendClick(ReceiptAction.SellingPriceReceiptAction.INSTANCE, model.currentScreen.getRoute(), null);
                // The flag lives on the view model, not on this handler. PriceInputBinder creates
                // a new handler each time it binds, and each new handler still sees the flag, so
                // the click is not reported twice.
                model.priceEdited = true;
            }
        }
        return Unit.INSTANCE;
    }

    public InputFocusHandler(ReceiptChangePriceFragment fragment) {
        super(2);
        this.fragment = fragment;
    }
}
