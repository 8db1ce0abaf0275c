/*
 * Shows a countdown with a message line under it, both centered in a container built on an
 * ActionPanel. createState makes a CountdownState whose countdown and text sub-states are the same
 * objects that bindState later pushes into the two child views, along with the background color.
 * Callers change the countdown value, its listener or the message through three KMutableProperty0
 * references that write straight into those sub-states, and bindState is what hands them to the
 * views. unbindState releases the countdown view, detaches the text view's state and drops
 * cachedState.
 */
package app.transaction;

import android.content.Context;

import androidx.appcompat.widget.ViewFactories;

import app.cards.ActionPanel;
import app.theme.AppColors;
import app.theme.TextStyle;
import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.ui.components3.AppTextView;
import app.ui.widget.CountdownLargeView;
import app.ui.widget.CountdownView;

import com.rensavan.smartsari.R;

import kotlin.jvm.functions.Function1;

import app.layout.LayoutExtensions;

import kotlin.reflect.KMutableProperty0;

import kotlin.jvm.internal.MutablePropertyReference0Impl;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;
import android.view.Gravity;

/**
 * Centered countdown with a text line below it.
 */
public final class TransactionCountdownView extends StatefulContainerComponent {
    public final CountdownLargeView countdownView;
    public final AppTextView messageView;

    @Override
    public Object createState() {
        return new CountdownState();
    }

    @Override
    public void bindState(Object obj) {
        // A null state fails checkNotNullParameter and any other type fails the cast, so the
        // object passed in must be a CountdownState like the one createState returns.
        CountdownState countdownState = (CountdownState) obj;
        Intrinsics.checkNotNullParameter(countdownState, "state");
        // Reapplied on every bind; a new state carries AppColors.highlightBackground from its
        // constructor until a caller changes this mutable field.
        setBackgroundColor(countdownState.backgroundColor);
        this.countdownView.updateState(countdownState.countdownState);
        this.messageView.updateState(countdownState.textState);
    }

    @Override
    public void unbindState() {
        // The countdown view gets release(), while messageView only has its bound state cleared;
        // both steps run before cachedState is dropped.
        this.countdownView.release();
        this.messageView.boundState = null;
        cachedState = null;
    }

    public TransactionCountdownView(Context context) {
        // The factory passed to the base constructor builds an ActionPanel from the context.
        super(context, CountdownViewFactory.INSTANCE);
        CountdownLargeView countdownLargeView = new CountdownLargeView(context);
        BaseComponent.setMargins2$default(countdownLargeView, null, null, null, Spacing.x8, 7, null);
        this.countdownView = countdownLargeView;
        this.messageView = new AppTextView(context, TextStyle.body14);
        setId2(R.id.transaction_transactionCountdownMV);
        // 17 = center gravity
        LayoutExtensions.setGravity(this, Gravity.CENTER);
        Spacing spacing = Spacing.x16;
        applyHorizontalVertical(spacing, spacing);
        // Both children are created and stored in fields before these calls, and the add order
        // puts the countdown first and the message second.
        addComponent$default(this, countdownLargeView, 0, null, 6, null);
        addComponent$default(this, this.messageView, 0, null, 6, null);
    }

    // Constructor reference that builds the container panel for this component.
    public static final class CountdownViewFactory extends FunctionReferenceImpl implements Function1 {
        /**
         * One shared instance serves every TransactionCountdownView, since the reference holds no
         * per-view data.
         */
        public static final CountdownViewFactory INSTANCE = new CountdownViewFactory();

        @Override
        public Object invoke(Object obj) {
            Context context = (Context) obj;
            return ViewFactories.newActionPanel(context, "p0", context);
        }

        public CountdownViewFactory() {
            // Describes a reference to ActionPanel's constructor that takes a Context: arity 1,
            // the owner class, the name <init> and its JVM signature.
            super(1, ActionPanel.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
        }
    }

    /**
     * Mutable holder built by createState; each property reference below wraps one of its
     * sub-state objects as receiver, so a write through a reference changes the same object that
     * bindState gives to a child view.
     */
    public static final class CountdownState {
        public int backgroundColor;
        public final CountdownView.CountdownState countdownState;
        public final KMutableProperty0 countdownProperty;
        public final KMutableProperty0 countdownListenerProperty;
        public final AppTextView.AppTextViewState textState;
        public final KMutableProperty0 textProperty;

        // Property reference to the countdown listener of the countdown state.
        public static final class CountdownListenerProperty extends MutablePropertyReference0Impl {
            @Override
            public Object get() {
                return ((CountdownView.CountdownState) receiver).countdownListener;
            }

            /**
             * Casts to Function1, so null clears the listener while a value of any other type
             * throws ClassCastException.
             */
            @Override
            public void set(Object obj) {
                ((CountdownView.CountdownState) receiver).countdownListener = (Function1) obj;
            }

            public CountdownListenerProperty(Object obj) {
                // Super arguments are the bound receiver, its class, the property name and the JVM
                // signature of its getter.
                super(obj, CountdownView.CountdownState.class, "countdownListener", "getCountdownListener()Lkotlin/jvm/functions/Function1;", 0);
            }
        }

        // Property reference to the countdown value of the countdown state.
        public static final class CountdownProperty extends MutablePropertyReference0Impl {
            @Override
            public Object get() {
                return ((CountdownView.CountdownState) receiver).countdown;
            }

            /**
             * Accepts any Number and narrows it with longValue, so an Integer 90 is stored as 90L
             * and a Double 1.9 as 1L; null or a non-Number throws.
             */
            @Override
            public void set(Object obj) {
                ((CountdownView.CountdownState) receiver).countdown = ((Number) obj).longValue();
            }

            public CountdownProperty(Object obj) {
                super(obj, CountdownView.CountdownState.class, "countdown", "getCountdown()J", 0);
            }
        }

        // Property reference to the text of the message state.
        public static final class CountdownTextProperty extends MutablePropertyReference0Impl {
            @Override
            public Object get() {
                return ((AppTextView.AppTextViewState) receiver).text;
            }

            /**
             * Casts to String, so null is stored as is and a non-String throws ClassCastException.
             */
            @Override
            public void set(Object obj) {
                ((AppTextView.AppTextViewState) receiver).text = (String) obj;
            }

            public CountdownTextProperty(Object obj) {
                super(obj, AppTextView.AppTextViewState.class, "text", "getText()Ljava/lang/String;", 0);
            }
        }

        public CountdownState() {
            CountdownView.CountdownState countdownState = new CountdownView.CountdownState();
            // Every new state starts with a transparent countdown background and a minute-second
            // format.
            countdownState.background = CountdownView.CountdownBackground.TRANSPARENT;
            countdownState.format = CountdownView.CountdownFormat.MINUTE_SECOND;
            this.countdownState = countdownState;
            AppTextView.AppTextViewState appTextViewState = new AppTextView.AppTextViewState();
            appTextViewState.gravity = Gravity.CENTER;
            this.textState = appTextViewState;
            this.backgroundColor = AppColors.highlightBackground;
            // These must follow the sub-state assignments above: each reference captures the
            // current field value as its receiver, so creating one earlier would bind it to null.
            this.countdownProperty = new CountdownProperty(this.countdownState);
            this.countdownListenerProperty = new CountdownListenerProperty(this.countdownState);
            this.textProperty = new CountdownTextProperty(this.textState);
        }
    }
}
