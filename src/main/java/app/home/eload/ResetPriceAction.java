/*
 * Given the phone field view, it asks the view model to report the impression recorded for
 * position 0 with no product name; the view itself is not read.
 */
package app.home.eload;

import app.ui.components.TextFieldWithIconButton;

public final class ResetPriceAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ProductListController listController;

    @Override
    public Object invoke(Object o) {
        TextFieldWithIconButton it = (TextFieldWithIconButton) o;
        listController.viewModel.trackItemView(0, null);
        return kotlin.Unit.INSTANCE;
    }

    public ResetPriceAction(ProductListController productListController) {
        super(1);
        this.listController = productListController;
    }
}
