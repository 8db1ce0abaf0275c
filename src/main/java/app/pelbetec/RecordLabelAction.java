/*
 * Action run with a product view that reports how long the row at the captured index was shown. It
 * uses the captured product's name and goes through the view model's logItemDuration; the view
 * argument is not used.
 */
package app.pelbetec;

import app.payment.Product;
import app.ui.components.ProductBlockView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RecordLabelAction extends Lambda implements Function1 {
    public final int index;
    public final Product subcategory;
    public final CreditsTab this$0;

    public RecordLabelAction(CreditsTab creditsTab, int index, Product product) {
        super(1);
        this.this$0 = creditsTab;
        this.index = index;
        this.subcategory = product;
    }

    @Override // fw.Function1
    public final Object invoke(Object obj) {
        invoke((ProductBlockView) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ProductBlockView productBlockView) {
        // Does nothing if this row's timer is not running.
        this.this$0.viewModel.logItemDuration(this.index, this.subcategory.getName());
    }
}
