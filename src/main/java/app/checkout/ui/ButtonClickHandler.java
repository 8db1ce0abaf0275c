/*
 * One-argument click callback tied to a product card state. ProductCardView makes one per bind,
 * and it forwards each click to the callback currently held by that state.
 */
package app.checkout.ui;

import android.view.View;

public final class ButtonClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ProductCardView.ProductCardState state;

    public ButtonClickHandler(ProductCardView.ProductCardState state) {
        super(1);
        this.state = state;
    }

    @Override
    public Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
        // The callback is read at click time, so one assigned to the state after binding is still
        // used; a null callback makes the click do nothing.
        kotlin.jvm.functions.Function0<kotlin.Unit> onButtonClick = this.state.onButtonClick;
        if (onButtonClick != null) {
            onButtonClick.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
