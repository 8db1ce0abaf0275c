package app.emptystate;

import app.ui.component.Spacing;
import gw.LambdaBase;

/**
 * Zeros the shared bottom-margin ref; the ViewState argument is only null-checked.
 */
public final class BottomMarginReset extends LambdaBase implements fw.l_2 {
    public final gw.z_2<Spacing> $bottomMargin;

    public BottomMarginReset(gw.z_2<Spacing> objectRef) {
        super(1);
        this.$bottomMargin = objectRef;
    }

    @Override
    public Object invoke(Object o) {
        fs.b_2.H0((EmptyStateView2.ViewState) o, "$this$state");
        this.$bottomMargin.element = Spacing.x0;
        return uv.l_2.a;
    }
}
