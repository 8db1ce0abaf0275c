package app.checkout.ui;

import android.view.View;

public final class ButtonClickHandler extends gw.j implements fw.l_2 {
    public final ProductCardView.ProductCardState state;

    public ButtonClickHandler(ProductCardView.ProductCardState state) {
        super(1);
        this.state = state;
    }

    @Override
    public Object invoke(Object obj) {
        fs.b_2.H0((View) obj, "it");
        // Read at click time rather than at bind, so the latest action runs; null means the click
        // is ignored.
        fw.a_2<uv.l_2> onButtonClick = this.state.onButtonClick;
        if (onButtonClick != null) {
            onButtonClick.invoke();
        }
        return uv.l_2.a;
    }
}
