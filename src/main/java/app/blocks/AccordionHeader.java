/*
 * Builds a tappable header row with a title of up to two lines, a chevron icon at the end and a
 * bottom separator line, all driven by one State object. createState supplies defaults, and
 * applyState pushes the title, icon and separator sub-states into their views, then rotates the
 * chevron to match the expanded flag. A tap asks the state's onToggle callback whether to flip,
 * and only a TRUE answer flips expanded and animates the chevron. The animated flag decides
 * whether a rotation takes 200 ms or happens at once: a tap sets it, and animateExpansion and
 * resetState2 clear it.
 */
package app.blocks;

import android.content.Context;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.IconResources;
import app.theme.AppColors;
import app.ui.component.BaseComponent;
import app.ui.component.StateComponent;
import app.ui.component.StatefulContainerComponent;
import app.ui.layout.LifecycleScopeKt;
import app.util.AppUtils;
import image.model.ImageSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class AccordionHeader extends StatefulContainerComponent {
    public final app.ui.components3.AppTextView titleView;
    public final app.ui.components3.MajorIconView iconView;
    public final app.grid.SeparatorLineView separatorLine;
    /**
     * Shared tap handler; applyState installs it only while the state has an onToggle callback.
     */
    public final Function1<View, Unit> clickListener;

    public AccordionHeader(Context context) {
        super(context, AccordionHeaderFactory.INSTANCE);

        app.ui.components3.AppTextView appTextView = new app.ui.components3.AppTextView(context, app.theme.TextStyle.body16Bold);
        appTextView.setId(com.rensavan.smartsari.R.id.accordionHeaderMV_title);
        appTextView.setSpacing(app.ui.component.Spacing.x12);
        BaseComponent.applyPaddingWithDefaults(appTextView, app.ui.component.Spacing.x16, app.ui.component.Spacing.x16, null, app.ui.component.Spacing.x16, 4, null);
        this.titleView = appTextView;

        app.ui.components3.MajorIconView majorIconView = new app.ui.components3.MajorIconView(context);
        majorIconView.setId(com.rensavan.smartsari.R.id.accordionHeaderMV_icon);
        BaseComponent.applyMarginsWithDefaults(majorIconView, app.ui.component.Spacing.x16, null, app.ui.component.Spacing.x16, null, 10, null);
        this.iconView = majorIconView;

        app.grid.SeparatorLineView separatorLineView = new app.grid.SeparatorLineView(context);
        separatorLineView.setId(com.rensavan.smartsari.R.id.accordionHeaderMV_separatorLine);
        this.separatorLine = separatorLineView;
        // onToggle receives the view and the value expanded would take, so it can veto: a null
        // callback or any answer other than Boolean.TRUE leaves expanded unchanged and skips the
        // rotation.
        this.clickListener = (view) -> {
            Intrinsics.checkNotNullParameter(view, "it");
            withState((o) -> {
                State state = (State) o;
                Function2 onToggle = state.onToggle;
                Boolean expanded = onToggle == null ? null : (Boolean) onToggle.invoke(view, !state.expanded);
                // Set before the veto check, so the flag stays true until animateExpansion next
                // runs and clears it.
                state.animated = true;
                if (Intrinsics.areEqual(expanded, Boolean.TRUE)) {
                    state.expanded = !state.expanded;
                    animateExpansion(state);
                }
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        };
        setId(com.rensavan.smartsari.R.id.accordionHeaderMV);

        // Enforces a 56 dp minimum height, converted to pixels; the setters run only when the
        // current minimum differs.
        View view = this.getView2();
        int dpToPxInt = AppUtils.dpToPxInt(56);
        int minimumHeight = view.getMinimumHeight();
        if (minimumHeight != dpToPxInt) {
            view.setMinimumHeight(dpToPxInt);
            // TextView and ConstraintLayout measure against their own minimum height rather than
            // the View one, so it is set there as well.
            if (view instanceof TextView) {
                ((TextView) view).setMinHeight(dpToPxInt);
            } else if (view instanceof ConstraintLayout) {
                ((ConstraintLayout) view).setMinHeight(dpToPxInt);
            }
        }

        StatefulContainerComponent.addComponentWithDefaults(this, titleView, 0, null, 6, null);
        StatefulContainerComponent.addComponentWithDefaults(this, iconView, 0, null, 6, null);
        StatefulContainerComponent.addComponentWithDefaults(this, separatorLine, 0, null, 6, null);

        // The icon sits at the parent's end, vertically centered; the title is placed to its left;
        // the separator sits on the bottom edge.
        LifecycleScopeKt.applyLayoutRules(this, (helper) -> {
            Intrinsics.checkNotNullParameter(helper, "$this$layoutRules");
            helper.alignParentEnd(this.iconView);
            helper.centerVertical(this.iconView);
            helper.placeLeftOf(this.titleView, this.iconView);
            helper.alignParentBottom(this.separatorLine);
            return Unit.INSTANCE;
        });
    }

    /**
     * Mutable model for one header; expanded starts false and visible starts true, so the
     * separator shows by default.
     */
    public static final class State {
        public final app.ui.components3.TitleTextView.TitleTextViewState titleState;
        public final app.ui.components3.IconView.IconViewState iconState;
        public final app.grid.SeparatorLineView.SeparatorLineState separatorState;
        /**
         * Returns whether a toggle is accepted; while it is null the header has no click handler
         * at all.
         */
        public Function2<? super View, ? super Boolean, ?> onToggle;
        /**
         * Passed to the title view's applyIndicator; defaults to the minor icon size.
         */
        public app.ui.components3.IconView.IconSize indicator;

        public boolean expanded;
        /**
         * Selects the 200 ms duration in animateExpansion, which resets it to false after each
         * run.
         */
        public boolean animated;
        public boolean visible;

        public State() {
            app.ui.components3.TitleTextView.TitleTextViewState titleTextViewState = new app.ui.components3.TitleTextView.TitleTextViewState();
            titleTextViewState.maxLines = 2;
            this.titleState = titleTextViewState;

            app.ui.components3.IconView.IconViewState iconViewState = new app.ui.components3.IconView.IconViewState();
            IconResources icons = IconResources.instance;
            ImageSource imageSource = new ImageSource(IconResources.chevronDownIcon());
            imageSource.setTint(AppColors.ICON_SECONDARY);
            iconViewState.image = imageSource;
            this.iconState = iconViewState;
            this.separatorState = new app.grid.SeparatorLineView.SeparatorLineState();
            this.indicator = app.ui.components3.IconView.IconSize.MinorIconSize.INSTANCE;
            this.visible = true;
        }
    }

    @Override
    public Object createState() {
        return new State();
    }

    @Override
    public void applyState(Object o) {
        State state = (State) o;
        Intrinsics.checkNotNullParameter(state, "state");
        // Order matters: the sub-views update first, then the chevron rotation is applied with
        // whatever animated says, then the click handler is set to follow onToggle.
        this.titleView.updateState(state.titleState);
        this.titleView.applyIndicator(state.indicator, null);
        this.iconView.updateState(state.iconState);
        // The separator sub-state is pushed through showIf's callback, gated by the visible flag.
        this.separatorLine.showIf(state.visible, (component) -> {
            ((StateComponent) component).updateState(state.separatorState);
            return Unit.INSTANCE;
        });
        // Runs on every bind; with animated false the duration is 0, so a rebound header snaps
        // straight to 0° or 180°.
        animateExpansion(state);
        this.setOnClick(state.onToggle == null ? null : clickListener);
    }

    @Override
    public void resetState2() {
        // Clears the animation flag and stops any running rotation before the state is dropped, so
        // the next state bound starts without a pending animation.
        withState(ResetAnimationFlag.INSTANCE);
        iconView.getAnimator().cancel();
        state = null;
    }

    /**
     * Cancels any running rotation first, so a tap mid-animation restarts from the current angle
     * toward the new target; e.g. expanded true with animated true gives a 200 ms turn to 180°,
     * while expanded false with animated false jumps to 0°.
     */
    public final void animateExpansion(State state) {
        ViewPropertyAnimator animator = iconView.getAnimator();
        animator.cancel();
        animator.setDuration(state.animated ? 200L : 0L);
        animator.rotation(state.expanded ? 180f : 0f);
        animator.start();
        // Cleared here so that only the rotation right after a tap is animated.
        state.animated = false;
    }
}
