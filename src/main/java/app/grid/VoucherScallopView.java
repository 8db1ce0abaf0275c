/*
 * Wraps a ShadowDividerView in a StateComponent that draws a voucher's scalloped edge. The
 * constructor creates the divider, gives it its id and tag, and keeps it in scallopView.
 * applyState copies the state fields into it. render and bindState both call updateState, and
 * getView and getView2 both return the same divider.
 */
package app.grid;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.theme.AppColors;
import app.theme.RadiusDimens;
import app.ui.component.StateComponent;
import app.util.AppUtils;
import app.view.divider.ShadowDividerView;
import com.rensavan.smartsari.R;
import kotlin.jvm.internal.Intrinsics;

public final class VoucherScallopView extends StateComponent<VoucherScallopView.VoucherScallopState> {

    /**
     * Each new state has these defaults: radius8 truncated to int, the theme scallop color, a 2 dp
     * depth, enabled, no height override and the default divider style.
     */
    public static final class VoucherScallopState {
        public int minHeight = (int) RadiusDimens.radius8;
        public int color = AppColors.voucherScallopColor;
        public float scallopDepth = AppUtils.dpToPxInt(2);
        public boolean enabled = true;
        public Integer heightOverride;
        public ShadowDividerView.DividerStyle scallopStyle = ShadowDividerView.DividerStyle.DefaultDividerStyle.DEFAULT;
    }

    public final ShadowDividerView scallopView;

    public VoucherScallopView(Context context) {
        ShadowDividerView shadow = new ShadowDividerView(context, null, 0, 6);
        shadow.setId(R.id.voucherScallopAV);
        AppUtils.setViewTag(shadow, "voucherScallop");

        scallopView = shadow;
    }

    /** updateState under the name the voucher entry binds it by. */
    public final void bindState(VoucherScallopState state) {
        updateState(state);
    }

    @Override
    public void applyState(VoucherScallopState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        ShadowDividerView view = scallopView;
        // the view's minimum height is twice the state's value
        int minHeight = state.minHeight * 2;
        // The view's minimum is set only when it differs. For example, a state minHeight of 8
        // gives 16 here, and a second apply with 8 skips the setters.
        if (view.getMinimumHeight() != minHeight) {
            view.setMinimumHeight(minHeight);
            // TextView and ConstraintLayout keep their own minimum height apart from View's, so
            // for those types the doubled value is set there as well.
            if ((Object) view instanceof TextView) {
                ((TextView) (Object) view).setMinHeight(minHeight);
            } else if ((Object) view instanceof ConstraintLayout) {
                ((ConstraintLayout) (Object) view).setMinHeight(minHeight);
            }
        }
        // setAppearance gets the undoubled minHeight, while the view's minimum height above uses
        // twice that value.
        view.setAppearance(state.minHeight, state.color, state.scallopDepth, state.heightOverride, state.enabled, state.scallopStyle);
    }

    @Override
    public View getView() {
        return getView2();
    }

    @Override
    public View getView2() {
        return scallopView;
    }

    @Override
    public VoucherScallopState createState() {
        return new VoucherScallopState();
    }


    /** Applies the state, as the card views call it. */
    public final void render(VoucherScallopState state) {
        updateState(state);
    }
}
