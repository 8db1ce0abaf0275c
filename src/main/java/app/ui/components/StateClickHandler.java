package app.ui.components;

import android.view.View;

public final class StateClickHandler extends gw.j implements fw.l_2 {
    public final ProductBlockView.ProductBlockState productState;

    @Override
    public Object invoke(Object value) {
        this.invoke((View) value);

        return uv.l_2.a;
    }

    /**
     * onClick is looked up at tap time, so the latest callback set on the state runs. A null
     * callback is ignored.
     */
    public void invoke(View it) {
        fs.b_2.H0(it, "it");
        fw.a_2<uv.l_2> onClick = this.productState.onClick;
        if (onClick != null) {
            onClick.invoke();
        }
    }

    public StateClickHandler(ProductBlockView.ProductBlockState productState) {
        super(1);

        this.productState = productState;
    }
}
