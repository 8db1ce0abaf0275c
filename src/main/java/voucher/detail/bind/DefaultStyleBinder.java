package voucher.detail.bind;

import app.slider.SeparatorView;
import app.theme.AppColors;

public final class DefaultStyleBinder extends gw.j implements fw.l_2 {
    /**
     * This binder keeps no state, so one shared instance serves every separator; each bind
     * overwrites color and orientation.
     */
    public static final DefaultStyleBinder INSTANCE = new DefaultStyleBinder();

    @Override
    public final Object invoke(Object obj) {
        SeparatorView.State separatorState = (SeparatorView.State)obj;
        fs.b_2.H0(separatorState, "$this$bind");
        separatorState.color = AppColors.separatorColor;
        separatorState.setOrientation(1);
        return uv.l_2.a;
    }

    public DefaultStyleBinder() {
        super(1);
    }
}
