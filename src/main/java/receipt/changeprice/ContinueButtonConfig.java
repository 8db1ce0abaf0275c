/*
 * Configures the Continue action view. It sets the localized title, hides the view while the view
 * model reports loading, and attaches a ContinueClickHandler that starts the submit.
 */
package receipt.changeprice;

import com.rensavan.smartsari.feature.receipt.presentation.change_price.ReceiptChangePriceFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.singleaction.SingleActionView;
import kotlin.Unit;

public final class ContinueButtonConfig extends Lambda implements Function1 {
    public final ReceiptChangePriceFragment fragment;

    @Override
    public Object invoke(Object o) {
        SingleActionView.State state = (SingleActionView.State) o;
        Intrinsics.checkNotNullParameter(state, "$this$create");
        state.title = fragment.getString(com.rensavan.smartsari.R.string.shared_res_continue);

        Boolean loading = fragment.requireViewModel().loading.getValue();
        // A null loading value counts as not loading, so the button shows. A value of true hides
        // it, for example after ContinueClickHandler sets loading.
        state.visible = loading != null ? !loading.booleanValue() : true;

        state.onClick = new ContinueClickHandler(fragment);
        return Unit.INSTANCE;
    }

    public ContinueButtonConfig(ReceiptChangePriceFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
