/*
 * Serves as the click callback for a product tile; on each click it reads the tile's current
 * onClick and calls it if it is set.
 */
package app.ui.components;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StateClickHandler extends Lambda implements Function1 {
    public final ProductBlockView.ProductBlockState productState;

    /**
     * The generic entry point casts its argument to View, forwards it, and returns Unit as
     * Function1 requires.
     */
    @Override
    public Object invoke(Object value) {
        this.invoke((View) value);

        return Unit.INSTANCE;
    }

    public void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // onClick is read at click time, not when the handler is built, so a null value at that
        // moment makes the click do nothing.
        Function0<Unit> onClick = this.productState.onClick;
        if (onClick != null) {
            onClick.invoke();
        }
    }

    public StateClickHandler(ProductBlockView.ProductBlockState productState) {
        super(1);

        this.productState = productState;
    }
}
