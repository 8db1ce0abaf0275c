package app.home.eload;

import app.ui.components.TextFieldWithIconButton;

/**
 * Reports the view time of position 0 with no product name; nothing is sent if that timer is
 * unset.
 */
public final class ResetPriceAction extends gw.j implements fw.l_2 {
    public final ProductListController listController;

    @Override
    public Object invoke(Object o) {
        TextFieldWithIconButton it = (TextFieldWithIconButton) o;
        listController.viewModel.trackItemView(0, null);
        return uv.l_2.a;
    }

    public ResetPriceAction(ProductListController productListController) {
        super(1);
        this.listController = productListController;
    }
}
