/*
 * A shared stateless action set as each product tile's recycle callback; it calls resetState2 on
 * the StatefulContainerComponent it receives and returns Unit.
 */
package app.home.eload;

import app.ui.component.StatefulContainerComponent;

public final class ProductListResetAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ProductListResetAction INSTANCE = new ProductListResetAction();

    public ProductListResetAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) o;
        statefulContainerComponent.resetState2();
        return kotlin.Unit.INSTANCE;
    }
}
