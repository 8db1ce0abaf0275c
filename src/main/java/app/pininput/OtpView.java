/*
 * Five-box one-time-code input with an error line and a help line below it. Each box reports
 * focus, characters, submit and backspace to handlers built on this view. Typed characters go into
 * State.chars and move State.focusIndex, then render pushes the error flag and per-box state to
 * every box. Render also shows the error text when it is non-blank and writes the help line: a
 * countdown while seconds remain, then a clickable resend link. A CountDownTimer drives the
 * countdown through tick, and the timer is cancelled on reset and when the view leaves its window.
 */
package app.pininput;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams;

import app.cards.TextPanel;
import app.image3.SpanUtils;
import app.imageview.StatefulTextView;
import app.theme.AppColors;
import app.theme.TextStyle;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.ui.components3.AppTextView;
import app.ui.components3.CaptionOrBody16Text;
import app.ui.components3.RichTextView;

import com.rensavan.smartsari.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.MutablePropertyReference0Impl;
import kotlin.reflect.KMutableProperty0;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;
import kotlin.Unit;

public final class OtpView extends StatefulContainerComponent<OtpView.State, TextPanel> {

    @NonNull public final Context context;
    @NonNull public final PinInputView input1;
    @NonNull public final PinInputView input2;
    @NonNull public final PinInputView input3;
    @NonNull public final PinInputView input4;
    @NonNull public final PinInputView input5;
    @NonNull public final AppTextView errorView;
    @NonNull public final RichTextView helpView;

    /**
     * Holds the last countdown started by render; it stays null until a render with timerRunning
     * set.
     */
    public CountDownTimer timer;
    /**
     * When false, render keeps the current help text instead of rebuilding it from secondsLeft;
     * focus moves and typing clear it around their render call.
     */
    public boolean renderEnabled;

    public OtpView(@NonNull Context context) {
        super(context, ViewFactory.INSTANCE);
        this.context = context;

        input1 = new PinInputView(context);
        input1.setComponentId(R.id.inputOtpMV_input1);
        // Every box gets four handlers built on this view, one each for focus, character, submit
        // and backspace, and each set is matched to that box's position.
        input1.patchState(new Function1<PinInputView.State, Unit>() {
            @Override
            public Unit invoke(PinInputView.State this_PinInputView) {
                this_PinInputView.setOnFocused(new app.pininput.ClearSelectionAction(OtpView.this));
                this_PinInputView.setOnChar(new app.pininput.CharInputZeroHandler(OtpView.this));
                this_PinInputView.setOnSubmit(new app.pininput.ShowIndexZeroAction(OtpView.this));
                this_PinInputView.setOnBackspace(new app.pininput.ResetIndexZeroAction(OtpView.this));

                return Unit.INSTANCE;
            }
        });

        input2 = new PinInputView(context);
        input2.setComponentId(R.id.inputOtpMV_input2);
        input2.patchState(new Function1<PinInputView.State, Unit>() {
            @Override
            public Unit invoke(PinInputView.State this_PinInputView) {
                this_PinInputView.setOnFocused(new app.pininput.SetStateOneAction(OtpView.this));
                this_PinInputView.setOnChar(new app.pininput.CharInputOneHandler(OtpView.this));
                this_PinInputView.setOnSubmit(new app.pininput.ShowIndexOneAction(OtpView.this));
                this_PinInputView.setOnBackspace(new app.pininput.ResetIndexOneAction(OtpView.this));

                return Unit.INSTANCE;
            }
        });

        input3 = new PinInputView(context);
        input3.setComponentId(R.id.inputOtpMV_input3);
        input3.patchState(new Function1<PinInputView.State, Unit>() {
            @Override
            public Unit invoke(PinInputView.State this_PinInputView) {
                this_PinInputView.setOnFocused(new app.pininput.SetStateTwoAction(OtpView.this));
                this_PinInputView.setOnChar(new app.pininput.CharInputTwoHandler(OtpView.this));
                this_PinInputView.setOnSubmit(new app.pininput.ShowIndexTwoAction(OtpView.this));
                this_PinInputView.setOnBackspace(new app.pininput.ResetIndexTwoAction(OtpView.this));

                return Unit.INSTANCE;
            }
        });

        input4 = new PinInputView(context);
        input4.setComponentId(R.id.inputOtpMV_input4);
        input4.patchState(new Function1<PinInputView.State, Unit>() {
            @Override
            public Unit invoke(PinInputView.State this_PinInputView) {
                this_PinInputView.setOnFocused(new app.pininput.SetStateThreeAction(OtpView.this));
                this_PinInputView.setOnChar(new app.pininput.CharInputThreeHandler(OtpView.this));
                this_PinInputView.setOnSubmit(new app.pininput.ShowIndexThreeAction(OtpView.this));
                this_PinInputView.setOnBackspace(new app.pininput.ResetInputAction(OtpView.this));

                return Unit.INSTANCE;
            }
        });

        input5 = new PinInputView(context);
        input5.setComponentId(R.id.inputOtpMV_input5);
        input5.patchState(new Function1<PinInputView.State, Unit>() {
            @Override
            public Unit invoke(PinInputView.State this_PinInputView) {
                // Only the last box is marked imeDone.
                this_PinInputView.imeDone = true;
                this_PinInputView.setOnFocused(new app.pininput.SetStateAction(OtpView.this));
                this_PinInputView.setOnChar(new app.pininput.CharInputAction(OtpView.this));
                this_PinInputView.setOnSubmit(new app.pininput.RefreshAction(OtpView.this));
                this_PinInputView.setOnBackspace(new app.pininput.ResetAction(OtpView.this));

                return Unit.INSTANCE;
            }
        });

        AppTextView appText = new CaptionOrBody16Text(context, 0);
        appText.setComponentId(R.id.inputOtpMV_textError);
        errorView = appText;

        RichTextView richTextView = new RichTextView(context);
        richTextView.setComponentId(R.id.inputOtpMV_textHelp);
        helpView = richTextView;

        renderEnabled = true;

        setComponentId(R.id.inputOtpMV);
        applyHorizontalVertical(Spacing.x16, Spacing.x12);

        // Width 0 lets the constraints size each box, so the five boxes share the row between the
        // parent edges.
        LayoutParams layoutParams = new LayoutParams(0, WRAP_CONTENT);
        layoutParams.leftToLeft = 0;
        layoutParams.rightToLeft = input2.getViewId();
        layoutParams.topToTop = 0;
        // Packed chain style, set on the chain head (the first box), groups the five boxes
        // together along the row.
        layoutParams.horizontalChainStyle = 2;
        addComponentDefault(this, input1, 0, layoutParams, 2, null);

        LayoutParams layoutParams2 = new LayoutParams(0, WRAP_CONTENT);
        layoutParams2.leftToRight = input1.getViewId();
        layoutParams2.rightToLeft = input3.getViewId();
        layoutParams2.topToTop = 0;
        // The same x12 gap is set before every box after the first.
        layoutParams2.leftMargin = Spacing.x12.getValue();
        addComponentDefault(this, input2, 0, layoutParams2, 2, null);

        LayoutParams layoutParams3 = new LayoutParams(0, WRAP_CONTENT);
        layoutParams3.leftToRight = input2.getViewId();
        layoutParams3.rightToLeft = input4.getViewId();
        layoutParams3.topToTop = 0;
        layoutParams3.leftMargin = Spacing.x12.getValue();
        addComponentDefault(this, input3, 0, layoutParams3, 2, null);

        LayoutParams layoutParams4 = new LayoutParams(0, WRAP_CONTENT);
        layoutParams4.leftToRight = input3.getViewId();
        layoutParams4.rightToLeft = input5.getViewId();
        layoutParams4.topToTop = 0;
        layoutParams4.leftMargin = Spacing.x12.getValue();
        addComponentDefault(this, input4, 0, layoutParams4, 2, null);

        LayoutParams layoutParams5 = new LayoutParams(0, WRAP_CONTENT);
        layoutParams5.leftToRight = input4.getViewId();
        // Tying the last box to the parent's right edge closes the chain that began at input1's
        // left edge.
        layoutParams5.rightToRight = 0;
        layoutParams5.topToTop = 0;
        layoutParams5.leftMargin = Spacing.x12.getValue();
        addComponentDefault(this, input5, 0, layoutParams5, 2, null);

        LayoutParams layoutParams6 = new LayoutParams(0, WRAP_CONTENT);
        layoutParams6.leftToLeft = 0;
        layoutParams6.rightToRight = 0;
        layoutParams6.topToBottom = input1.getViewId();
        layoutParams6.topMargin = Spacing.x4.getValue();
        // ConstraintLayout uses this margin instead of topMargin when the view the error line
        // hangs from is gone.
        layoutParams6.goneTopMargin = 0;
        addComponentDefault(this, errorView, 0, layoutParams6, 2, null);

        LayoutParams layoutParams7 = new LayoutParams(0, WRAP_CONTENT);
        layoutParams7.leftToLeft = 0;
        layoutParams7.rightToRight = 0;
        layoutParams7.topToBottom = errorView.getViewId();
        layoutParams7.topMargin = Spacing.x12.getValue();
        addComponentDefault(this, helpView, 0, layoutParams7, 2, null);

        // Cancelling on detach stops a running countdown from calling tick and onSecond for a view
        // that is no longer shown.
        getComponentView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(@NonNull View v) {
            }

            @Override
            public void onViewDetachedFromWindow(@NonNull View v) {
                cancelTimer();
            }
        });
    }

    /**
     * Called by ResendTimer once per tick and once at finish with 0. It rewrites only the help
     * text and notifies onSecond; state.secondsLeft is not changed.
     */
    public static final void tick(OtpView view, int second) {
        view.helpView.patchState(new SecondsLabelUpdater(view, second));
        view.getCurrentState().onSecond.invoke(second);
    }

    // Bits 8 and 0x10 of defaults mark the two hold flags as not given.
    public static void typeChar$default(OtpView view, int index, char ch, int direction, boolean holdOnDelete, boolean holdOnInput, int defaults) {
        if ((defaults & 8) != 0) {
            holdOnDelete = false;
        }
        if ((defaults & 0x10) != 0) {
            holdOnInput = false;
        }
        // The character is written straight into the shared chars array, which is the same array
        // later handed to onChange.
        view.getCurrentState().chars[index] = ch;
        // Typing clears the error message, so the next render finds blank text and clears the
        // error flag on the boxes.
        view.getCurrentState().textProperty.set(null);
        State state = view.getCurrentState();
        // Direction 1 moves forward unless holdOnInput is set. Any other direction moves back
        // unless holdOnDelete is set. For example, index 2 with direction 1 gives focusIndex 3.
        // Index 0 moving back gives -1, the same value a new state uses for no focused box.
        if (direction == 1) {
            if (!holdOnInput) {
                index++;
            }
        } else if (!holdOnDelete) {
            index--;
        }
        state.focusIndex = index;
        // The render runs with the help text frozen, so a keystroke does not rebuild the countdown
        // text.
        view.renderEnabled = false;
        view.render(view.getCurrentState());
        view.renderEnabled = true;
        // Listeners run after the render, so the boxes already show the new character.
        view.getCurrentState().onChange.invoke(view.getCurrentState().chars);
    }

    // The root view of this component (the container's view).
    public final View getComponentView() {
        return getView();
    }

    // The same as moveFocus$default, under the name the input actions call.
    public static void showIndex$default(OtpView view, int index, boolean clampToLast, int defaults) {
        moveFocus$default(view, index, clampToLast, defaults);
    }

    /**
     * Returns the same state object as getCurrentState.
     */
    public final State getState3() {
        return getState();
    }

    // The state the view shows now (created on first use).
    public final State getCurrentState() {
        return getState();
    }

    /**
     * Every state update from the container goes through render.
     */
    @Override public void applyState(State state) {
        render(state);
    }

    @Override public State createState() {
        return new State();
    }

    /**
     * Clears all five boxes, the error line's state and the help text, and stops the countdown.
     * State fields such as chars and focusIndex are not touched here.
     */
    @Override public void resetState() {
        input1.clearInput();
        input2.clearInput();
        input3.clearInput();
        input4.clearInput();
        input5.clearInput();
        errorView.state = null;
        helpView.clearText();
        cancelTimer();
    }

    public void render(State state) {
        // A null or blank error text counts as no error. This value controls whether the error
        // line is shown.
        boolean z = !(state.textProperty.get() == null || StringsKt.isBlank((String) state.textProperty.get()));
        // The error flag given to the five boxes is read from the current state.
        boolean z2 = !(getCurrentState().textProperty.get() == null || StringsKt.isBlank((String) getCurrentState().textProperty.get()));
        input1.patchState(new app.pininput.ErrorStateUpdater(z2, this));
        input2.patchState(new app.pininput.ErrorHintBinder(z2, this));
        input3.patchState(new app.pininput.ErrorCounterBinder(z2, this));
        input4.patchState(new app.pininput.ErrorStateBinderThree(z2, this));
        input5.patchState(new app.pininput.ErrorStateBinderFour(z2, this));
        // StateBinder pushes state.inputStyle, the error text and its color, to the error line.
        errorView.whenVisible(z, new app.pininput.StateBinder(state));

        // When false, helpStyle keeps the text set by the last tick or full render.
        if (renderEnabled) {
            state.helpStyle.text = buildResendText(state.secondsLeft);
        }
        helpView.updateState(state.helpStyle);

        // Any render with timerRunning set replaces the running timer with a new one that counts
        // down from secondsLeft.
        if (state.timerRunning) {
            cancelTimer();
            // The cast to long comes before multiplying, so the millisecond count is computed in
            // long. For example, 30 seconds gives 30000 ms.
            timer = new ResendTimer(
                this,
                (long) state.secondsLeft * 1000L
            ).start();
        }
    }

    /**
     * Bit 2 of defaults means clampToLast was not given, and the value false is used instead.
     */
    public static void moveFocus$default(OtpView view, int index, boolean clampToLast, int defaults) {
        view.moveFocus(index, (defaults & 2) != 0 ? false : clampToLast);
    }

    public final void cancelTimer() {
        // The field is not cleared after cancel, so cancelling twice calls cancel on the same
        // timer again.
        if (timer != null) {
            timer.cancel();
        }
    }

    public final void moveFocus(int index, boolean clampToLast) {
        // clampToLast keeps the given index, and otherwise focus moves to the next box. For
        // example, index 2 with false gives focusIndex 3. As in typeChar, the help text stays
        // frozen during this render.
        getCurrentState().focusIndex = clampToLast ? index : index + 1;
        renderEnabled = false;
        render(getCurrentState());
        renderEnabled = true;
    }

    /**
     * Returns null when no label is set, so the help line has no text. Otherwise the text is the
     * label, a space, then a highlighted tail.
     */
    public final SpannableString buildResendText(int secondsLeft) {
        String label = getCurrentState().label;
        if (label == null) {
            return null;
        }
        // Zero or fewer seconds left gives the resend text, spanned with the primary link color
        // and wired to onResendClick.
        if (secondsLeft <= 0) {
            String waitAgain = context.getString(R.string.shared_res_resend);
            String formatted = label + " " + waitAgain;
            StatefulTextView.TextColors richTextStyle = RichTextView.RichTextStyle.PRIMARY;
            Function1 onResendClick = getCurrentState().onResendClick;
            // The span starts at the first match of the tail. For example, a 4-character label
            // that does not contain the tail puts start at 5, and end at 5 plus the tail's length.
            int start = formatted.indexOf(waitAgain);
            int end = waitAgain.length() + start;
            return SpanUtils.buildSpannable(formatted, richTextStyle.getLinkColor(), false, true, start, end, onResendClick);
        }
        // While seconds remain, the tail is the formatted wait string, colored as countdown text
        // with no click handler.
        String waitText = context.getString(R.string.account_wait_otp, Integer.valueOf(secondsLeft));
        String formatted = label + " " + waitText;
        int start = formatted.indexOf(waitText);
        int end = waitText.length() + start;
        return SpanUtils.buildSpannable(formatted, AppColors.COUNTDOWN_TEXT, false, true, start, end, null);
    }

    /**
     * Mutable model shared by render, typing and focus moves. The component returns the same
     * instance each time, created by createState.
     */
    public static final class State {
        @NonNull public final AppTextView.State inputStyle;
        @NonNull public final RichTextView.State helpStyle;
        @Nullable public String label;
        public int secondsLeft;
        public boolean timerRunning;
        /**
         * Default listeners are shared no-op instances, so every callback can be invoked without
         * null checks.
         */
        @NonNull public Function1<? super View, Unit> onResendClick = NoOpViewListener.INSTANCE;
        /**
         * One slot per box, indexed 0 to 4 and written by typeChar$default.
         */
        @NonNull public char[] chars = new char[5];
        @NonNull public final KMutableProperty0 textProperty;
        /** textProperty under the name the OTP state observer uses. */
        @NonNull public final KMutableProperty0 text;
        /**
         * The index of the box to focus; -1 means no box is focused.
         */
        public int focusIndex = -1;
        /**
         * Given to the first box as hasValue.
         */
        public boolean complete;
        @NonNull public Function1<? super char[], Unit> onChange = NoOpCharsListener.INSTANCE;
        @NonNull public Function1<? super Integer, Unit> onSecond = NoOpIntListener.INSTANCE;

        public State() {
            AppTextView.State inputState = new AppTextView.State();
            inputState.textColor = AppColors.ERROR_TEXT;
            inputStyle = inputState;
            RichTextView.State helpState = new RichTextView.State();
            helpState.textColor = AppColors.HELPER_TEXT;
            helpState.setTextStyle(TextStyle.body14);
            helpStyle = helpState;
            // Reads and writes go straight to inputStyle.text, so setting it to null clears the
            // error message the error line shows.
            textProperty = new TextReference(inputStyle);
            text = textProperty;
        }

        // Bound reference to the text of the input style.
        public static final class TextReference extends MutablePropertyReference0Impl {
            public TextReference(Object receiver) {
                // The name and JVM getter signature describe the property to Kotlin reflection;
                // get and set below bypass them and use the field directly.
                super(receiver, AppTextView.State.class, "text", "getText()Ljava/lang/String;", 0);
            }

            @Override
            public Object get() {
                return ((AppTextView.State) receiver).text;
            }

            @Override
            public void set(Object value) {
                ((AppTextView.State) receiver).text = (String) value;
            }
        }
    }
}
