/*
 * Styling block for a separator's state: it sets the shared separator color and orientation value
 * 1 on the state passed in. It keeps no state of its own, so one INSTANCE is shared.
 */
package voucher.detail.bind;

import app.slider.SeparatorView;
import app.theme.AppColors;

public final class DefaultStyleBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final DefaultStyleBinder INSTANCE = new DefaultStyleBinder();

    @Override
    public final Object invoke(Object obj) {
        SeparatorView.State separatorState = (SeparatorView.State)obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(separatorState, "$this$bind");
        separatorState.color = AppColors.separatorColor;
        separatorState.setOrientation(1);
        return kotlin.Unit.INSTANCE;
    }

    public DefaultStyleBinder() {
        super(1);
    }
}
