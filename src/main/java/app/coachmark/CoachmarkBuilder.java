/*
 * Collects coachmark settings in public fields and turns them into an on-screen overlay when
 * show() runs. show() builds an app.ui.drawing.CoachMarkView around the target and copies the
 * flags onto it. It wires three inner listeners that forward to the onShowed, onTargetTap and
 * onDismiss fields, and it binds a content view (the same-package CoachMarkView) through
 * CoachmarkBinder. That binder reads the text providers and button styles, and it gives the
 * positive button a CoachmarkReadyCallback. The callback later reads the coachmarkView field,
 * which show() stores last. Settings must be assigned before show(), while the event callbacks are
 * looked up only when each event fires.
 */
package app.coachmark;

import android.content.Context;
import android.view.View;

import app.button.ActionButtonView;
import app.ui.component.Spacing;
import app.ui.components2.BaseButton;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import slideindicator.DotIndicatorDecoration;

import kotlin.Unit;

public final class CoachmarkBuilder {
    public final View target;
    public final Context context;

    /**
     * The three providers default to lambdas that return null. With the defaults, the title text
     * and both button texts stay null.
     */
    public Function0<? extends CharSequence> titleProvider = NullTextProvider.INSTANCE;
    public Function0<? extends CharSequence> subtitleProvider = NullSubtextProvider.INSTANCE;
    public Function0<? extends CharSequence> hintProvider = NullHintProvider.INSTANCE;
    public boolean backgroundEnabled = true;
    public boolean backgroundShowAnimate = true;
    public boolean backgroundDismissAnimate = true;
    public boolean performTargetClick = true;
    /**
     * Null by default. While it is null, tapping the positive button does nothing, because
     * CoachmarkReadyCallback checks for null before calling it.
     */
    public Function1<? super View, Unit> onCoachmarkReady;
    public Function0<Unit> onShowed = NoOpFirstAction.INSTANCE;
    /**
     * Receives the int that the overlay reports on dismissal, after DismissListener unboxes it.
     */
    public Function1<? super Integer, Unit> onDismiss = NoOpIntConsumer.INSTANCE;
    public Function0<Unit> onTargetTap = NoOpSecondAction.INSTANCE;
    public DotIndicatorDecoration.ThemeColors contentTheme = DotIndicatorDecoration.IndicatorTheme.LIGHT;
    public Spacing highlightPadding = Spacing.x0;
    /**
     * dismissType is passed unchanged to setDismissType. highlightType is passed only when
     * backgroundEnabled is true.
     */
    public int dismissType = 3;
    public int highlightType = 11;
    public ActionButtonView.ButtonStyle primaryButtonStyle = BaseButton.ButtonVariant.PRIMARY;
    public ActionButtonView.ButtonStyle secondaryButtonStyle = BaseButton.ButtonVariant.NAKED;

    /**
     * Assigned only at the end of a show() call that had a non-null context. Until then,
     * CoachmarkReadyCallback throws if it runs with onCoachmarkReady set.
     */
    public app.ui.drawing.CoachMarkView coachmarkView;

    public CoachmarkBuilder(Context context, View target) {
        super();
        // Only target is null-checked here. A null context is accepted, and it makes show() return
        // without building anything or setting coachmarkView.
        Intrinsics.checkNotNullParameter(target, "target");
        this.context = context;
        this.target = target;
    }

    public final void show() {
        final Context context = this.context;
        if (context == null) return;

        // Fully qualified because the content view built below uses the same simple name,
        // CoachMarkView, from this package.
        app.ui.drawing.CoachMarkView coachmarkView = new app.ui.drawing.CoachMarkView(context, target);
        // The corner radius is fixed at 0; no field configures it.
        coachmarkView.setHighlightCornerRadius(0);
        coachmarkView.setHighlightPadding(highlightPadding);
        coachmarkView.setBackgroundShowAnimate(backgroundShowAnimate);
        coachmarkView.setBackgroundDismissAnimate(backgroundDismissAnimate);
        coachmarkView.setPerformTargetClick(performTargetClick);

        {
            // Each listener is an inner class that reads the builder's field when it fires.
            // Reassigning onShowed, onTargetTap or onDismiss after show() therefore still takes
            // effect.
            coachmarkView.setOnShowedListener(new ShowedListener());
            coachmarkView.setOnTargetTapListener(new TargetTapListener());
            coachmarkView.setOnDismissListener(new DismissListener());
        }

        CoachMarkView coachMarkContent = new CoachMarkView(context);
        // The providers and styles are read when the binder runs against the content state, not
        // when they were assigned to the fields.
        coachMarkContent.bind(new CoachmarkBinder());
        coachmarkView.setCoachmarkMV(coachMarkContent);
        coachmarkView.setBackgroundEnabled(backgroundEnabled);
        coachmarkView.setDismissType(dismissType);
        // Without a background the highlight type falls back to 11
        coachmarkView.setHighlightType(backgroundEnabled ? highlightType : 11);
        // The overlay is shown before it is stored in the field. CoachmarkReadyCallback depends on
        // that stored reference.
        coachmarkView.show();

        this.coachmarkView = coachmarkView;
    }

    private final class DismissListener extends Lambda implements Function1 {
        @Override
        public Object invoke(Object value) {
            // Unboxes the reported dismissal value and forwards it. An argument that is not a
            // Number fails the cast.
            onDismiss.invoke(((Number) value).intValue());
            return Unit.INSTANCE;
        }

        DismissListener() {
            super(1);
        }
    }

    private final class TargetTapListener extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            onTargetTap.invoke();
            return Unit.INSTANCE;
        }

        TargetTapListener() {
            super(0);
        }
    }

    private final class ShowedListener extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            onShowed.invoke();
            return Unit.INSTANCE;
        }

        ShowedListener() {
            super(0);
        }
    }

    private final class CoachmarkBinder extends Lambda implements Function1 {
        @Override
        public Object invoke(Object value) {
            // Fills the content state. The title text comes from titleProvider. The subtitle goes
            // onto the negative button and the hint onto the positive button; each is converted
            // with toString(), or left null when its provider returns null.
            CoachMarkView.CoachMarkState $this$bind = (CoachMarkView.CoachMarkState) value;
            {
                Intrinsics.checkNotNullParameter($this$bind, "$this$bind");
                $this$bind.titleStyle.text = titleProvider.invoke();
                CharSequence subtitle = subtitleProvider.invoke();
                $this$bind.negativeButtonStyle.text = subtitle != null ? subtitle.toString() : null;
                CharSequence hint = hintProvider.invoke();
                $this$bind.positiveButtonStyle.text = hint != null ? hint.toString() : null;
                // The indicator is reset to current 0 of amount 0 on every bind, whatever the
                // content state held before.
                $this$bind.indicatorCurrent = 0;
                $this$bind.indicatorAmount = 0;
                {
                    // A new pair of click handlers is made per bind. The negative one only
                    // null-checks the view. Only the positive one reaches onCoachmarkReady.
                    $this$bind.negativeButtonStyle.onClick = new NoOpViewCallback(CoachmarkBuilder.this);
                    $this$bind.positiveButtonStyle.onClick = new CoachmarkReadyCallback(CoachmarkBuilder.this);
                    $this$bind.theme = contentTheme;
                    ActionButtonView.ButtonStyle primaryStyle = primaryButtonStyle;
                    // Throws if primaryButtonStyle or secondaryButtonStyle was set to null. The
                    // fields start at PRIMARY and NAKED.
                    Intrinsics.checkNotNullParameter(primaryStyle, "<set-?>");
                    $this$bind.positiveButtonStyle.setButtonStyle(primaryStyle);
                    ActionButtonView.ButtonStyle secondaryStyle = secondaryButtonStyle;
                    Intrinsics.checkNotNullParameter(secondaryStyle, "<set-?>");
                    $this$bind.negativeButtonStyle.setButtonStyle(secondaryStyle);
                }
            }
            return Unit.INSTANCE;
        }

        CoachmarkBinder() {
            super(1);
        }
    }
}
