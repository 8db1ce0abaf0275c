/*
 * Renders a collapsible panel: a title and a subtitle stacked on the left, a chevron at the end,
 * and a text input below the subtitle that is shown only while the state's chevronUp flag is true.
 * applyState pushes the ReferralCodeViewState into the children and rotates the chevron to match
 * chevronUp. It attaches the shared click listener only when onToggle is set, and a tap then
 * routes a ToggleClickAction through withState. The animated flag is one-shot: animateChevron
 * reads it to choose a timed or an instant rotation, then clears it.
 */
package app.pininput;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewPropertyAnimator;

import app.cards.IconPanel;
import app.core.IconResources;
import app.theme.AppColors;
import app.theme.RadiusDimens;
import app.theme.TextStyle;
import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.ui.components3.AppTextView;
import app.ui.components3.IconView;
import app.ui.components3.MajorIconView;
import app.ui.input.InputTextBox;
import app.ui.layout.LifecycleScopeKt;
import app.ui.util.RelativeLayoutHelper;

import com.rensavan.smartsari.R;

import image.model.ImageSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference0Impl;
import kotlin.reflect.KMutableProperty0;

public final class ReferralCodeView extends StatefulContainerComponent {

    public final AppTextView titleView;
    public final AppTextView subtitleView;
    public final MajorIconView chevronView;
    public final InputTextBox inputView;

    /**
     * Built once in the constructor and reused. applyState attaches or removes this same instance
     * rather than creating a new one on each bind.
     */
    public final Function1<View, Unit> onClickListener;

    public ReferralCodeView(final Context context) {
        super(context, ReferralCodeViewFactory.INSTANCE);

        titleView = new AppTextView(context, TextStyle.body14);
        titleView.setViewId(R.id.referralCodeMV_title);
        // The mask marks the arguments that take their default values.
        BaseComponent.setMarginsDefault(titleView, Spacing.x2, Spacing.x12, null, null, 12, null);

        subtitleView = new AppTextView(context, TextStyle.caption12);
        subtitleView.setViewId(R.id.referralCodeMV_subTitle);
        BaseComponent.setMarginsDefault(subtitleView, Spacing.x2, null, null, null, 14, null);

        chevronView = new MajorIconView(context);
        chevronView.setViewId(R.id.referralCodeMV_chevronIcon);
        BaseComponent.setMarginsDefault(chevronView, null, Spacing.x12, Spacing.x0, null, 9, null);

        inputView = new InputTextBox(context);
        BaseComponent.setPaddingDefault(inputView, Spacing.x0, null, Spacing.x0, null, 10, null);
        BaseComponent.setMarginsDefault(inputView, null, Spacing.x12, null, null, 13, null);

        // Each tap wraps the tapped view and this component in a ToggleClickAction and hands it to
        // withState.
        onClickListener = new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                withState(new ToggleClickAction(it, ReferralCodeView.this));
                return Unit.INSTANCE;
            }
        };

        setViewId(R.id.referralCodeMV);
        BaseComponent.setMarginsDefault(this, Spacing.x24, null, Spacing.x24, null, 10, null);
        applyMargins(Spacing.x12, Spacing.x0, Spacing.x12, Spacing.x12);

        StatefulContainerComponent.addComponent(this, titleView, 0, null, 6, null);
        StatefulContainerComponent.addComponent(this, subtitleView, 0, null, 6, null);
        StatefulContainerComponent.addComponent(this, chevronView, 0, null, 6, null);
        StatefulContainerComponent.addComponent(this, inputView, 0, null, 6, null);

        // A solid panel-colored background with radius4 rounded corners, applied to the container
        // itself.
        final GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(AppColors.panelBackgroundColor);
        gradientDrawable.setCornerRadius(RadiusDimens.radius4);
        applyBackground(gradientDrawable);

        // Relative rules: the chevron aligns to the parent's end edge, the subtitle sits under the
        // title, and the input sits under the subtitle.
        LifecycleScopeKt.layoutRules(this, new Function1<RelativeLayoutHelper, Unit>() {
            @Override
            public Unit invoke(RelativeLayoutHelper relativeLayoutHelper) {
                Intrinsics.checkNotNullParameter(relativeLayoutHelper, "$this$layoutRules");
                relativeLayoutHelper.alignParentEnd(chevronView);
                relativeLayoutHelper.alignBelow(subtitleView, titleView);
                relativeLayoutHelper.alignBelow(inputView, subtitleView);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Rotates the chevron to 180 degrees when chevronUp is true and back to 0 otherwise, taking
     * 200 ms only when animated is set. Example: a toggle that sets chevronUp and animated to true
     * turns the chevron over 200 ms. A later applyState of the same state finds animated false and
     * snaps to 180 with duration 0, so a rebind shows no motion.
     */
    public final void animateChevron(ReferralCodeViewState state) {
        final ViewPropertyAnimator animator = chevronView.createDefaultAnimator();

        // Cancelling first stops any rotation still running from an earlier apply, so the new
        // target and duration take over from the current angle.
        animator.cancel();
        animator.setDuration(state.animated ? 200L : 0L);
        animator.rotation(state.chevronUp ? 180F : 0F);
        animator.start();
        // The flag is cleared after starting, so only the apply right after it was set animates,
        // and every later apply is instant.
        state.animated = false;
    }

    @Override
    public void clearState() {
        // The state is read before this.state is nulled at the end. Resetting animated keeps a
        // later re-apply of this same state object from replaying the rotation.
        final ReferralCodeViewState state = (ReferralCodeViewState) getState();
        state.animated = false;

        // The text children are detached by nulling boundState, while the chevron and input use
        // their own reset and clear methods.
        titleView.boundState = null;
        subtitleView.boundState = null;
        chevronView.resetState();
        inputView.clearState();

        this.state = null;
    }

    @Override
    public Object createState() {
        return new ReferralCodeViewState();
    }

    @Override
    public void applyState(Object stateObj) {
        final ReferralCodeViewState state = (ReferralCodeViewState) stateObj;
        Intrinsics.checkNotNullParameter(state, "state");

        titleView.setState(state.titleState);
        subtitleView.setState(state.subtitleState);
        chevronView.setState(state.chevronState);
        // This runs on every apply, not only after a toggle; the animated flag decides whether the
        // chevron moves visibly.
        animateChevron(state);

        // The input's state is bound only while chevronUp is true. While collapsed, the input is
        // just hidden and not re-bound.
        if (!state.chevronUp) {
            inputView.setVisible(false);
        } else {
            inputView.setVisible(true);
            inputView.setState(state.inputState);
        }

        // A null onToggle passes null to setOnClick, and any non-null onToggle attaches the shared
        // onClickListener.
        setOnClick(state.onToggle != null ? onClickListener : null);
    }

    /**
     * Holds one panel's data: four child sub-states, five get/set bindings over them, the
     * chevronUp, animated and interacted flags, and the onToggle callback.
     */
    public static final class ReferralCodeViewState {
        public final AppTextView.AppTextViewState titleState = new AppTextView.AppTextViewState();
        public final AppTextView.AppTextViewState subtitleState = new AppTextView.AppTextViewState();
        public final IconView.IconViewState chevronState = new IconView.IconViewState();
        public final InputTextBox.InputTextBoxState inputState = new InputTextBox.InputTextBoxState();

        public final KMutableProperty0 titleTextBinding = new TitleTextProperty(titleState);
        public final KMutableProperty0 subtitleTextBinding = new SubtitleTextProperty(subtitleState);
        /**
         * These three bindings share the one inputState, reaching into its textState for
         * placeholder, listener and text.
         */
        public final KMutableProperty0 placeholderBinding = new PlaceholderProperty(inputState);
        public final KMutableProperty0 textListenerBinding = new TextListenerProperty(inputState);
        public final KMutableProperty0 inputTextBinding = new InputTextProperty(inputState);

        {
            // The title wraps to at most 2 lines, and the subtitle is held to 1 line in the
            // subtitle color.
            titleState.maxLines = 2;

            subtitleState.maxLines = 1;
            subtitleState.textColor = AppColors.subtitleTextColor;

            IconResources iconResources = IconResources.INSTANCE;
            // The chevron icon comes from chevronDownIcon tinted with chevronTintColor.
            // animateChevron rotates this same drawable rather than changing the icon.
            Drawable chevronDrawable = IconResources.chevronDownIcon();
            ImageSource chevronImage = new ImageSource(chevronDrawable);
            chevronImage.tint(AppColors.chevronTintColor);
            chevronState.icon = chevronImage;

            // The max-lines reference is created but not kept.
            new MaxLinesProperty(titleState);
        }

        /**
         * Defaults to false, so a new state renders with the input hidden and the chevron at 0
         * degrees.
         */
        public boolean chevronUp;
        /**
         * A one-shot flag consumed by animateChevron. It must be set together with a chevronUp
         * change to get the 200 ms rotation.
         */
        public boolean animated;
        // Set once the user has tapped the toggle (whether or not the flip was accepted).
        public boolean interacted;

        /**
         * Takes a View and a Boolean and returns a Boolean. This class reads only whether it is
         * null, which decides whether the panel is clickable.
         */
        public Function2<? super View, ? super Boolean, Boolean> onToggle;

        /**
         * Reads and writes textListener on the input state's textState. set casts to Function2
         * without checking its parameter types.
         */
        public static final class TextListenerProperty extends MutablePropertyReference0Impl {

            @Override
            public Object get() {
                return ((InputTextBox.InputTextBoxState) this.receiver).textState.textListener;
            }

            @Override
            public void set(Object o) {
                final InputTextBox.InputTextBoxState state = (InputTextBox.InputTextBoxState) this.receiver;
                state.textState.textListener = (Function2) o;
            }

            public TextListenerProperty(Object state) {
                super(state, InputTextBox.InputTextBoxState.class, "textListener", "getTextListener()Lkotlin/jvm/functions/Function2;", 0);
            }
        }

        /**
         * The placeholder text of the input; set throws ClassCastException for a value that is not
         * a String.
         */
        public static final class PlaceholderProperty extends MutablePropertyReference0Impl {

            @Override
            public Object get() {
                return ((InputTextBox.InputTextBoxState) this.receiver).textState.placeholder;
            }

            @Override
            public void set(Object o) {
                final InputTextBox.InputTextBoxState state = (InputTextBox.InputTextBoxState) this.receiver;
                state.textState.placeholder = (String) o;
            }

            public PlaceholderProperty(Object state) {
                super(state, InputTextBox.InputTextBoxState.class, "placeholder", "getPlaceholder()Ljava/lang/String;", 0);
            }
        }

        /**
         * Writes go straight to textState.text on the shared inputState, the same object that is
         * bound to the input only while expanded.
         */
        public static final class InputTextProperty extends MutablePropertyReference0Impl {

            @Override
            public Object get() {
                return ((InputTextBox.InputTextBoxState) this.receiver).textState.text;
            }

            @Override
            public void set(Object o) {
                final InputTextBox.InputTextBoxState state = (InputTextBox.InputTextBoxState) this.receiver;
                state.textState.text = (String) o;
            }

            public InputTextProperty(Object state) {
                super(state, InputTextBox.InputTextBoxState.class, "text", "getText()Ljava/lang/String;", 0);
            }
        }

        /**
         * The subtitle and title bindings each read and write the text field of their own
         * AppTextViewState.
         */
        public static final class SubtitleTextProperty extends MutablePropertyReference0Impl {

            @Override
            public Object get() {
                return ((AppTextView.AppTextViewState) this.receiver).text;
            }

            @Override
            public void set(Object o) {
                ((AppTextView.AppTextViewState) this.receiver).text = (String) o;
            }

            public SubtitleTextProperty(Object state) {
                super(state, AppTextView.AppTextViewState.class, "text", "getText()Ljava/lang/String;", 0);
            }
        }

        public static final class TitleTextProperty extends MutablePropertyReference0Impl {

            @Override
            public Object get() {
                return ((AppTextView.AppTextViewState) this.receiver).text;
            }

            @Override
            public void set(Object o) {
                ((AppTextView.AppTextViewState) this.receiver).text = (String) o;
            }

            public TitleTextProperty(Object state) {
                super(state, AppTextView.AppTextViewState.class, "text", "getText()Ljava/lang/String;", 0);
            }
        }

        /**
         * get returns maxLines boxed as an Integer. set accepts any Number and keeps intValue(),
         * so 3L and 3.9 both become 3.
         */
        public static final class MaxLinesProperty extends MutablePropertyReference0Impl {

            @Override
            public Object get() {
                return ((AppTextView.AppTextViewState) this.receiver).maxLines;
            }

            @Override
            public void set(Object o) {
                final AppTextView.AppTextViewState state = (AppTextView.AppTextViewState) this.receiver;
                state.maxLines = ((Number) o).intValue();
            }

            public MaxLinesProperty(Object state) {
                super(state, AppTextView.AppTextViewState.class, "maxLines", "getMaxLines()I", 0);
            }
        }
    }

    /**
     * A Function1 from Context to a new IconPanel. Its INSTANCE is what the ReferralCodeView
     * constructor passes to the base class.
     */
    public static final class ReferralCodeViewFactory extends ViewConstructorReference
            implements Function1<Context, IconPanel> {

        public static final ReferralCodeViewFactory INSTANCE = new ReferralCodeViewFactory();

        @Override
        public IconPanel invoke(Context p1) {
            return new IconPanel(p1);
        }

        public ReferralCodeViewFactory() {
            super(1, IconPanel.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
        }
    }
}
