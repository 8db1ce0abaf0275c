/*
 * Builds a swipe control: a rounded track holding a centred label and a slider view that a
 * MotionLayout moves when dragged. The constructor wires a listener that loads the swipe scene on
 * attach and a touch listener that reports moves and detects a finished swipe. applyState copies
 * the alias callbacks onto the main ones, turns dragging on or off, installs a transition listener
 * bound to the new state and updates the label. completed, expanded and touching are view fields
 * that these listeners share.
 */
package app.ui.components;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.rensavan.smartsari.R;

import app.ui.component.ContainerComponent;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import androidx.constraintlayout.motion.widget.MotionLayout;
import app.theme.AppColors;
import app.util.AppUtils;
import app.ui.components3.Title18Text;
import app.ui.components3.TitleTextView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KMutableProperty0;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.view.Gravity;
import android.view.ViewGroup;

@SuppressLint({"ClickableViewAccessibility"})
public final class SwipeButtonView extends StatefulContainerComponent {

    // 52dp is converted to pixels once, when the class loads; it is used as the label's left and
    // right inset.
    public static final int SLIDER_PADDING = AppUtils.dpToPxInt(52);

    // completed is set by SwipeTouchListener once a release lands at full progress; while it is
    // true, further releases do not fire the completion callback.
    public boolean completed;

    public boolean expanded;

    public final Title18Text labelView;

    public final MotionLayoutContainer motionContainer;

    public boolean touching;

    public SwipeButtonView(final Context context) {
        super(context, SwipeButtonViewCtorRef.INSTANCE);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(AppColors.swipeBackground);
        int cornerRadius = (int) 100.0f;
        // The array holds eight values, an x and a y radius for each of the four corners, all
        // 100px, so every corner is rounded alike.
        gradientDrawable.setCornerRadii(new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius});
        final Title18Text title18Text = new Title18Text(context);
        title18Text.setId(R.id.swipeButtonMV_sliderLabelText);
        // Equal left and right insets keep the horizontally centred text in the middle of the
        // track.
        title18Text.titleTextView.setPadding(SLIDER_PADDING, 0, SLIDER_PADDING, 0);
        this.labelView = title18Text;
        View view = new View(context);
        view.setId(R.id.swipeButtonMV_sliderButtonImage);
        view.setBackgroundResource(R.drawable.ic_btn_arrow_52dp);

        final MotionLayoutContainer motionContainer = new MotionLayoutContainer(context);
        // MotionLayout constraint sets address children by id, so the motion layout, the label and
        // the slider view each carry a fixed id.
        motionContainer.setId(R.id.swipeButtonMV_motionLayout);
        motionContainer.setBackground(gradientDrawable);
        ContainerComponent.addComponent$default(motionContainer, title18Text, 0, null, 6, null);
        MotionLayout motionLayout = motionContainer.motionLayout;
        motionLayout.addView(view);
        // The scene is loaded only on attach, so it is not in place before the view reaches a
        // window.
        motionLayout.addOnAttachStateChangeListener(new MotionLayoutAttachListener(motionLayout));
        motionLayout.setOnTouchListener(new SwipeTouchListener(this, motionLayout));
        this.motionContainer = motionContainer;
        setId(R.id.swipeButtonMV);
        Spacing spacing16 = Spacing.x16;
        applyHorizontalVertical(spacing16, spacing16);
        StatefulContainerComponent.addComponent$default(this, motionContainer, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT), 2, null);
    }

    @Override
    public Object createState() {
        return new SwipeButtonState();
    }

    @Override
    public void applyState(Object obj) {
        SwipeButtonState swipeButtonView$SwipeButtonState = (SwipeButtonState) obj;
        Intrinsics.checkNotNullParameter(swipeButtonView$SwipeButtonState, "state");
        if (swipeButtonView$SwipeButtonState.swipeMoveListener != null) {
            // A non-null alias overrides the main callback, and since the alias stays set, it wins
            // again on every later apply.
            swipeButtonView$SwipeButtonState.onSwipeMove = swipeButtonView$SwipeButtonState.swipeMoveListener;
        }
        if (swipeButtonView$SwipeButtonState.swipeCompleteListener != null) {
            swipeButtonView$SwipeButtonState.onSwipeComplete = swipeButtonView$SwipeButtonState.swipeCompleteListener;
        }
        MotionLayout motionLayout = this.motionContainer.motionLayout;
        // Enabling also resets progress to 0, putting the slider back at the start; disabling
        // leaves progress where it is.
        if (swipeButtonView$SwipeButtonState.enabled) {
            motionLayout.setInteractionEnabled(true);
            this.expanded = true;
            motionLayout.setProgress(0.0f);
        } else {
            motionLayout.setInteractionEnabled(false);
        }
        // MotionLayout keeps a single transition listener here, so each apply replaces the
        // previous one and the listener sees the current state.
        this.motionContainer.motionLayout.setTransitionListener(new TransitionStateListener(swipeButtonView$SwipeButtonState, this));
        this.labelView.updateState(swipeButtonView$SwipeButtonState.labelModel);
    }

    @Override
    public void resetState() {
        // The label's state is cleared along with state, so the next bind rebuilds both.
        this.labelView.state = null;
        this.state = null;
    }

    // Default state: enabled, label text in AppColors.surface and centred horizontally, and no-op
    // callbacks so the touch listener can invoke them without null checks.
    public static final class SwipeButtonState {
        public final TitleTextView.TitleTextViewState labelModel;

        /**
         * This is a property reference over labelModel.text; labelText and label hold this same
         * object.
         */
        public final KMutableProperty0 labelTextProperty;

        public boolean enabled;

        public Function0<Unit> onSwipeComplete;

        public Function1<? super MotionEvent, Unit> onSwipeMove;

        public Function0<Unit> onSwipeStart;

        /** Other names call sites use for labelTextProperty, onSwipeMove and onSwipeComplete. */
        public KMutableProperty0 labelText;
        public KMutableProperty0 label;
        public Function1<? super MotionEvent, Unit> swipeMoveListener;
        public Function0<Unit> swipeCompleteListener;

        public SwipeButtonState() {
            TitleTextView.TitleTextViewState titleTextViewState = new TitleTextView.TitleTextViewState();
            titleTextViewState.textColor = AppColors.surface;
            titleTextViewState.gravity = Gravity.CENTER_HORIZONTAL;
            this.labelModel = titleTextViewState;
            this.labelTextProperty = new LabelTextRef(this.labelModel);
            this.labelText = labelTextProperty;
            this.label = labelTextProperty;
            this.enabled = true;
            this.onSwipeStart = NoOpStartAction.INSTANCE;
            this.onSwipeMove = NoOpMoveAction.INSTANCE;
            this.onSwipeComplete = ResetCompleteAction.INSTANCE;
        }
    }
}
