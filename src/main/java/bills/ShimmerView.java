/*
 * Draws a loading placeholder of two rounded muted bars in a PaddedLinearView: a 72 by 20 dp bar
 * and, after a small top margin, a full-width 48 dp bar. The only state is a visibility flag.
 * applyState shows both bars and starts their animations when the flag is set, and hides them and
 * stops the animations when it is cleared. resetState stops both animations and drops the bound
 * state.
 */
package bills;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;

import app.theme.AppColors;
import app.ui.card.PaddedLinearView;
import app.ui.cards.CardLayouts;
import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.ui.placeholder.BorderedView;
import app.util.AppUtils;
import app.view.ViewUtils;
import com.rensavan.smartsari.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/** Loading placeholder shown in place of a bills product card. */
public final class ShimmerView extends StatefulContainerComponent<ShimmerView.ShimmerState, PaddedLinearView> {
    public final BorderedView longShimmer;
    public final BorderedView shortShimmer;

    public static final class ShimmerState {
        /**
         * New states start visible, so a fresh placeholder animates as soon as it is bound.
         */
        public boolean visible = true;
    }

    @Override
    public ShimmerState createState() {
        return new ShimmerState();
    }

    @Override
    public void resetState() {
        // Only the animations are stopped here; the bars keep whatever visibility the last bind
        // gave them.
        shortShimmer.shimmer.stop();
        longShimmer.shimmer.stop();
        boundState = null;
    }

    @Override
    public void applyState(ShimmerState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        shortShimmer.setVisible(state.visible);
        longShimmer.setVisible(state.visible);
        // Both bars are set to the same flag before their animations start or stop, so they always
        // show and hide together.
        if (state.visible) {
            shortShimmer.startAnimation();
            longShimmer.startAnimation();
        } else {
            shortShimmer.shimmer.stop();
            longShimmer.shimmer.stop();
        }
    }

    public ShimmerView(Context context) {
        super(context, ShimmerFactory.instance);
        BorderedView shortView = new BorderedView(context);
        GradientDrawable drawable = new GradientDrawable();
        int color = AppColors.cardMuted;
        drawable.setColor(color);
        // setCornerRadius takes pixels, so this radius is 4 px at any screen density, unlike the
        // dp-based sizes below.
        drawable.setCornerRadius(4.0F);
        shortView.setBackground(drawable);
        this.shortShimmer = shortView;
        BorderedView longView = new BorderedView(context);
        // Each bar gets its own drawable, so the two never share one mutable GradientDrawable.
        GradientDrawable drawable1 = new GradientDrawable();
        drawable1.setColor(color);
        drawable1.setCornerRadius(4.0F);
        longView.setBackground(drawable1);
        // Only the top margin is set (default mask 13).
        BaseComponent.setMargins$default(longView, null, Spacing.x4, null, null, 13, null);
        this.longShimmer = longView;
        setId(R.id.bills_BillsProductShimmerMV);
        ViewUtils.setImportance(this, 1);
        Spacing x16 = Spacing.x16;
        applyPadding(x16, x16);
        setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        CardLayouts.addCardSized$default(this, this.shortShimmer, 0, AppUtils.dpToPxInt(72), AppUtils.dpToPxInt(20), 0.0F, null, 50);
        // -1 is the value of MATCH_PARENT, so the long bar spans the padded width and is 48 dp
        // tall.
        CardLayouts.addCardSized$default(this, this.longShimmer, 0, -1, AppUtils.dpToPxInt(48), 0.0F, null, 50);
    }

    public static final class ShimmerFactory extends FunctionReferenceImpl implements Function1 {
        public static final ShimmerFactory instance = new ShimmerFactory();

        public ShimmerFactory() {
            super(1, PaddedLinearView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
        }

        // kotlin.jvm.functions.Function1
        public PaddedLinearView invoke(Context context) {
            Intrinsics.checkNotNullParameter(context, "p0");
            return new PaddedLinearView(context);
        }

        @Override // kotlin.jvm.functions.Function1
        public Object invoke(Object context) {
            return invoke((Context) context);
        }
    }
}
