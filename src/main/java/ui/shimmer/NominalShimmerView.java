/*
 * A placeholder card for a nominal item, shown while data loads: three grey bars for title, value
 * and unit, laid out in a relative container with fixed dp sizes. Its state holds a single loading
 * flag, which is true by default. Applying a loading state gives the card a bordered surface
 * background and starts each bar's shimmer. Applying a non-loading state removes the background
 * and stops the animators. resetState drops the held state and also stops them.
 */
package ui.shimmer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;

import app.cards.IconPanel;

import com.rensavan.smartsari.R;

import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;

import androidx.lifecycle.LifecycleOwnerKt;

import format.StringBuilderFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Lambda;

import app.ui.util.RelativeLayoutHelper;

import app.ui.shimmer.BorderedView;

import app.theme.AppColors;
import app.theme.RadiusDimens;

import app.util.AppUtils;

public final class NominalShimmerView extends StatefulContainerComponent {
    public final BorderedView titleShimmer;
    public final BorderedView valueShimmer;
    public final BorderedView unitShimmer;

    public NominalShimmerView(Context context) {
        super(context, ContextFactory.INSTANCE);
        BorderedView title = new BorderedView(context);
        // Each bar gets its own drawable from createPlaceholderBackground, because one Drawable
        // instance keeps one set of bounds and one callback and should not serve several views.
        title.applyBackground(createPlaceholderBackground());
        titleShimmer = title;

        BorderedView value = new BorderedView(context);
        value.applyBackground(createPlaceholderBackground());
        // In this default-argument call, mask 13 (bits 1, 4 and 8) leaves the first, third and
        // fourth parameters at their defaults, so only Spacing.x4, the second argument, takes
        // effect.
        BaseComponent.setMargins$default(value, null, Spacing.x4, null, null, 13, null);
        valueShimmer = value;

        BorderedView unit = new BorderedView(context);
        unit.applyBackground(createPlaceholderBackground());
        unitShimmer = unit;

        setViewId(R.id.vp_nominalItemShimmerMV);
        Spacing x12 = Spacing.x12;
        applyHorizontalVertical(x12, x12);
        setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Mask 2 defaults the second argument, so the 0 passed here is not used; each bar is sized
        // in pixels converted from dp, here 80 by 16.
        StatefulContainerComponent.addComponent$default(this, titleShimmer, 0, new ViewGroup.LayoutParams(AppUtils.dpToPx(80), AppUtils.dpToPx(16)), 2, null);
        StatefulContainerComponent.addComponent$default(this, valueShimmer, 0, new ViewGroup.LayoutParams(AppUtils.dpToPx(52), AppUtils.dpToPx(16)), 2, null);
        StatefulContainerComponent.addComponent$default(this, unitShimmer, 0, new ViewGroup.LayoutParams(AppUtils.dpToPx(48), AppUtils.dpToPx(16)), 2, null);

        // Title on top, value below it, unit on the end side
        final class LayoutRules extends Lambda implements Function1 {
            public LayoutRules() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                RelativeLayoutHelper rules = (RelativeLayoutHelper) o;
                rules.alignParentTop(titleShimmer);
                rules.alignBelow(valueShimmer, titleShimmer);
                rules.alignParentTopEnd(unitShimmer);
                rules.centerVertical(unitShimmer);
                return Unit.INSTANCE;
            }
        }
        app.ui.layout.LifecycleScopeKt.layoutRules(this, new LayoutRules());
    }

    /**
     * Component factory handed to the base class, exposed as a reference to the IconPanel
     * constructor that takes a Context.
     */
    public static final class ContextFactory extends FunctionReferenceImpl implements Function1 {
        public static final ContextFactory INSTANCE = new ContextFactory();

        public ContextFactory() {
            super(1, IconPanel.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
        }

        @Override
        public Object invoke(Object o) {
            Context context = (Context) o;
            return StringBuilderFormat.createChecked(context, "p0", context);
        }
    }

    @Override
    public Object createState() {
        // A fresh State starts with loading true.
        return new State();
    }

    @Override
    public void applyState(Object stateObject) {
        State state = (State) stateObject;
        titleShimmer.setLoading(state.loading);
        valueShimmer.setLoading(state.loading);
        unitShimmer.setLoading(state.loading);
        // A new drawable is built on each loading apply: a 1 dp stroke in the border color over
        // the surface color, with radius4 corners.
        if (state.loading) {
            GradientDrawable backgroundDrawable = new GradientDrawable();
            backgroundDrawable.setStroke(AppUtils.dpToPx(1), AppColors.borderColor);
            backgroundDrawable.setColor(AppColors.surfaceColor);
            backgroundDrawable.setCornerRadius(RadiusDimens.radius4);
            applyBackground(backgroundDrawable);
            titleShimmer.startShimmer();
            valueShimmer.startShimmer();
            unitShimmer.startShimmer();
        } else {
            // setLoading(false) has already been applied to the bars above; this clears the card
            // background before each animator is stopped.
            applyBackground(null);
            titleShimmer.shimmerAnimator.stop();
            valueShimmer.shimmerAnimator.stop();
            unitShimmer.shimmerAnimator.stop();
        }
    }

    @Override
    public void resetState() {
        // Clearing currentState leaves the card background and the bars' loading flags as they
        // were; only the animation stops.
        currentState = null;
        titleShimmer.shimmerAnimator.stop();
        valueShimmer.shimmerAnimator.stop();
        unitShimmer.shimmerAnimator.stop();
    }

    public static final class State {
        public boolean loading = true;
    }

    public final Drawable createPlaceholderBackground() {
        GradientDrawable placeholderDrawable = new GradientDrawable();
        placeholderDrawable.setColor(AppColors.skeletonColor);
        // GradientDrawable takes the radius in pixels, so this is 4 px rather than 4 dp.
        placeholderDrawable.setCornerRadius(4f);
        return placeholderDrawable;
    }
}
