/*
 * Builds a horizontal or vertical divider line on top of SeparatorView. The constructor sets the
 * id and the "separatorLine" tag, then fixes the line's thickness at 1 dp, both in the inherited
 * `size` field and in the inner view's layout height. Its state starts with the theme's separator
 * color and a spacing provider that adds nothing. The two nested style singletons supply the
 * padding and spacing values, either 5 dp each or 0. Callers push a state with bindState, and
 * showIf shows or hides the line.
 */
package app.grid;

import android.content.Context;
import android.view.ViewGroup;

import app.slider.SeparatorView;
import app.theme.AppColors;
import app.util.AppUtils;
import com.rensavan.smartsari.R;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SeparatorLineView extends SeparatorView {

    public SeparatorLineView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        setId(R.id.separatorLineAV);
        AppUtils.setViewTagOf(this, "separatorLine");

        // The same pixel value goes into `size` and into the inner view's height, so the thickness
        // the separator logic works with matches what is laid out.
        int separatorHeight = AppUtils.dpToPxInt(1);
        size = separatorHeight;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Existing layout params keep their width and any margins, and only the height changes.
        // Without params, the view gets MarginLayoutParams that span the parent's width.
        if (layoutParams != null) {
            layoutParams.height = separatorHeight;
        } else {
            view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, separatorHeight));
        }
    }

    /** updateState under the name the voucher entry binds it by. */
    public final void bindState(SeparatorLineState state) {
        updateState(state);
    }

    public static final class SeparatorLineState extends SeparatorView.State {
        /** The orientation under the name the voucher entry sets it by (1 horizontal, else vertical). */
        public final void setType(int type) {
            setOrientation(type);
        }

        /**
         * The orientation under the name the wallet card sets it by: its divider between the
         * balance and the transaction halves is vertical (2).
         */
        public final void setHeight(int orientation) {
            setOrientation(orientation);
        }

        /**
         * By default the line has no padding or spacing around it unless a caller replaces
         * sizeProvider with another provider, such as FixedSeparatorStyle.INSTANCE.
         */
        public SeparatorLineState() {
            this.color = AppColors.separatorLineColor;
            this.sizeProvider = SeparatorLineStyle.ZeroSeparatorStyle.INSTANCE;
        }
    }

    /**
     * Base type for the spacing providers. Its constructor ignores the DefaultConstructorMarker,
     * and both subclasses pass null.
     */
    public abstract static class SeparatorLineStyle implements SeparatorView.SpacingProvider {

        /**
         * Puts 5 dp on each side. getPadding returns endSize and getSpacing returns startSize, and
         * both hold the same 5 dp value, so swapping them changes nothing today.
         */
        public static final class FixedSeparatorStyle extends SeparatorLineStyle {
            public static final FixedSeparatorStyle INSTANCE = new FixedSeparatorStyle();
            /**
             * dpToPxInt returns an int, so these floats always hold whole pixel counts.
             */
            public static final float startSize = AppUtils.dpToPxInt(5);
            public static final float endSize = AppUtils.dpToPxInt(5);

            public FixedSeparatorStyle() {
                super(null);
            }

            @Override
            public float getPadding() {
                return endSize;
            }

            @Override
            public float getSpacing() {
                return startSize;
            }
        }

        /**
         * Returns 0 for both padding and spacing. It is the default provider of every new
         * SeparatorLineState.
         */
        public static final class ZeroSeparatorStyle extends SeparatorLineStyle {
            public static final ZeroSeparatorStyle INSTANCE = new ZeroSeparatorStyle();

            public ZeroSeparatorStyle() {
                super(null);
            }

            @Override
            public float getPadding() {
                return 0f;
            }

            @Override
            public float getSpacing() {
                return 0f;
            }
        }

        public SeparatorLineStyle(DefaultConstructorMarker marker) {
        }
    }

    @Override
    public Object createState() {
        // Returning SeparatorLineState means a fresh state already carries the separator color and
        // the zero spacing provider.
        return new SeparatorLineState();
    }


    // Shows the line and runs block on it when visible is true; otherwise hides it.
    public final void showIf(boolean visible, Function1<Object, Unit> block) {
        whenVisible(visible, block);
    }
}
