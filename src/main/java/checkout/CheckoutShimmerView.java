/*
 * Builds a loading placeholder made of three rounded grey bars, two on one row and one below, that
 * animate while content loads. The constructor creates each bar with its own background, then
 * sizes them as fractions of the container's width. The container calls createState for a fresh
 * empty ShimmerState and passes it to restoreState, which starts all three animations. resetState
 * stops them again through each bar's shimmer field. Factory tells the superclass how to build a
 * TextPanel from a Context.
 */
package checkout;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.cards.TextPanel;

import com.rensavan.smartsari.R;

import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;

import app.cards.TextPanel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import route.RouteBuilder;

import app.ui.shimmer.BorderedView;

import app.theme.AppColors;

import app.util.AppUtils;

public final class CheckoutShimmerView extends StatefulContainerComponent {
    /**
     * Each bar is created once in the constructor and kept so the state methods can start and stop
     * the same three views.
     */
    public final BorderedView middleShimmer;
    public final BorderedView topShimmer;
    public final BorderedView bottomShimmer;

    public CheckoutShimmerView(Context context) {
        super(context, Factory.INSTANCE);
        // Each bar gets its own resource id so the constraints below can point at it through
        // getViewId.
        BorderedView topShimmer = RouteBuilder.createShimmer(context, R.id.checkoutShimmer1);
        // A new drawable is made per bar, so the three bars share no drawable instance.
        topShimmer.setPlaceholderDrawable(createPlaceholderBackground());
        this.topShimmer = topShimmer;

        BorderedView middleShimmer = RouteBuilder.createShimmer(context, R.id.checkoutShimmer2);
        middleShimmer.setPlaceholderDrawable(createPlaceholderBackground());
        this.middleShimmer = middleShimmer;

        BorderedView bottomShimmer = RouteBuilder.createShimmer(context, R.id.checkoutShimmer3);
        bottomShimmer.setPlaceholderDrawable(createPlaceholderBackground());
        this.bottomShimmer = bottomShimmer;

        setId(R.id.checkout_balanceSummaryShimmerMV);
        // Margins are set before the children are added; the percentage widths below are fractions
        // of the container.
        applyMargins(Spacing.x16, Spacing.x16, Spacing.x12, Spacing.x16);

        // A width of 0 lets the percentage constraint size each shimmer bar.
        ConstraintLayout.LayoutParams topLp = new ConstraintLayout.LayoutParams(0, AppUtils.dpToPxInt(20));
        topLp.leftToLeft = 0;
        topLp.topToTop = 0;
        // The top bar's right edge is tied to the middle bar's left edge, and a bias of 0 keeps it
        // against the left side. On a 300 px wide container it is 120 px wide.
        topLp.rightToLeft = middleShimmer.getViewId();
        topLp.horizontalBias = 0f;
        topLp.matchConstraintPercentWidth = 0.4f;
        StatefulContainerComponent.addChild$default(this, topShimmer, 0, topLp, 2, null);

        ConstraintLayout.LayoutParams middleLp = new ConstraintLayout.LayoutParams(0, AppUtils.dpToPxInt(20));
        // The middle bar sits at the top right corner, level with the top bar. At 16 percent of
        // 300 px it is 48 px wide.
        middleLp.rightToRight = 0;
        middleLp.topToTop = 0;
        middleLp.matchConstraintPercentWidth = 0.16f;
        StatefulContainerComponent.addChild$default(this, middleShimmer, 0, middleLp, 2, null);

        ConstraintLayout.LayoutParams bottomLp = new ConstraintLayout.LayoutParams(0, AppUtils.dpToPxInt(16));
        bottomLp.leftToLeft = 0;
        // The bottom bar hangs below the top bar, shorter at 16 dp, and is separated from it by a
        // Spacing.x4 gap. At 33 percent of 300 px it is 99 px wide.
        bottomLp.topToBottom = topShimmer.getViewId();
        bottomLp.topMargin = Spacing.x4.getValue();
        bottomLp.matchConstraintPercentWidth = 0.33f;
        StatefulContainerComponent.addChild$default(this, bottomShimmer, 0, bottomLp, 2, null);
    }

    /**
     * Returns a freshly allocated solid rectangle in the placeholder color. The radius of 4 is in
     * pixels, not dp.
     */
    public final Drawable createPlaceholderBackground() {
        GradientDrawable backgroundDrawable = new GradientDrawable();
        backgroundDrawable.setColor(AppColors.placeholder);
        backgroundDrawable.setCornerRadius((float) 4);
        return backgroundDrawable;
    }

    @Override
    public void resetState() {
        // Stops the animation on every bar but leaves the bars in the layout.
        this.topShimmer.shimmer.stop();
        this.middleShimmer.shimmer.stop();
        this.bottomShimmer.shimmer.stop();
    }

    @Override
    public void restoreState(Object state) {
        // The cast fails with ClassCastException if any type other than ShimmerState is passed.
        // The state carries no data, so only its presence is checked before all three bars start.
        Intrinsics.checkNotNullParameter((ShimmerState) state, "state");
        this.topShimmer.startShimmer();
        this.middleShimmer.startShimmer();
        this.bottomShimmer.startShimmer();
    }

    @Override
    public Object createState() {
        // Each call returns a new empty state object.
        return new ShimmerState();
    }

    public static final class ShimmerState {
    }

    public static final class Factory extends FunctionReferenceImpl implements Function1 {
        /**
         * Shared instance passed to the superclass constructor.
         */
        public static final Factory INSTANCE = new Factory();

        public Factory() {
            super(1, TextPanel.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
        }

        @Override
        public Object invoke(Object o) {
            // Builds a new TextPanel from the Context it receives each time it is called.
            return new TextPanel((Context) o);
        }
    }
}
