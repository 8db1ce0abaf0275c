/*
 * Builds a summary row for the voucher sheet: a large button on the right, with a title and an
 * amount stacked on its left. It sits inside a stateful container whose content view is an
 * IconPanel. createState makes a State that holds a button style, two text states and mutable
 * property wrappers over them. Callers write the button text, loading flag, click listener and
 * both texts through those wrappers. applyState then binds the style objects to the three child
 * views.
 */
package voucher.sheet;

import android.content.Context;
import android.widget.RelativeLayout;

import app.cards.IconPanel;
import app.theme.AppColors;
import app.theme.TextStyle;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.ui.components2.BaseButton;
import app.ui.components2.LargeButton;
import app.ui.components3.AppTextView;
import app.ui.components3.CaptionOrBody16Text;

import com.rensavan.smartsari.R;

/**
 * The three child views are built once in the constructor; applyState only rebinds them, it never
 * recreates them.
 */
public final class VoucherSummarySheet extends StatefulContainerComponent {

    /**
     * Each wrapper reads and writes a field on one style object held here, so a write through a
     * wrapper changes what the views show on the next applyState.
     */
    public static final class State {
        /**
         * TextProperty, LoadingProperty and ClickListenerProperty all wrap this one object, so
         * every button wrapper edits the same style.
         */
        public final BaseButton.BaseButtonStyle buttonState = new BaseButton.BaseButtonStyle();

        public final AppTextView.AppTextViewState amountState;

        public final AppTextView.AppTextViewState titleState;

        public final kotlin.reflect.KMutableProperty0 loadingProp;

        public final kotlin.reflect.KMutableProperty0 buttonText;

        public final kotlin.reflect.KMutableProperty0 buttonClick;

        public final kotlin.reflect.KMutableProperty0 amountText;

        public final kotlin.reflect.KMutableProperty0 titleText;

        /** The same wrappers under the names the dialog's save-info binder writes (applyState draws amountState as the title). */
        public final kotlin.reflect.KMutableProperty0 title;

        /**
         * Aliases titleText, which wraps titleState.
         */
        public final kotlin.reflect.KMutableProperty0 amount;

        /**
         * isLoading and onClick are the same wrapper objects as loadingProp and buttonClick, so
         * either name edits buttonState.
         */
        public final kotlin.reflect.KMutableProperty0 isLoading;

        public final kotlin.reflect.KMutableProperty0 onClick;

        /**
         * The text states are built first because the wrappers capture them as receivers, and the
         * aliases come last so they copy finished wrappers. buttonState is already set by its
         * field initializer when this body runs.
         */
        public State() {
            AppTextView.AppTextViewState amount = new AppTextView.AppTextViewState();
            // The amount state gets the title colour and the title state gets the amount colour.
            // With the crossed binds in applyState, each view ends up with the colour that matches
            // its role.
            amount.textColor = AppColors.titleTextColor;
            amountState = amount;
            AppTextView.AppTextViewState title = new AppTextView.AppTextViewState();
            title.textColor = AppColors.amountTextColor;
            titleState = title;
            amountText = new PrimaryTextProperty(amountState);
            titleText = new SecondaryTextProperty(titleState);
            buttonText = new TextProperty(buttonState);
            loadingProp = new LoadingProperty(buttonState);
            buttonClick = new ClickListenerProperty(buttonState);
            this.title = amountText;
            this.amount = titleText;
            isLoading = loadingProp;
            onClick = buttonClick;
        }

        /**
         * Exposes buttonState.loading as a Kotlin mutable property; set casts to Boolean, so a
         * value of any other type throws ClassCastException.
         */
        public static final class LoadingProperty
                extends kotlin.jvm.internal.MutablePropertyReference0Impl {

            @Override
            public Object get() {
                return ((BaseButton.BaseButtonStyle) receiver).loading;
            }

            @Override
            public void set(Object value) {
                ((BaseButton.BaseButtonStyle) receiver).loading = (Boolean) value;
            }

            public LoadingProperty(Object receiver) {
                // The name and signature strings only describe the property for Kotlin reflection;
                // the overridden get and set do the field access directly.
                super(receiver, BaseButton.BaseButtonStyle.class, "loading", "getLoading()Z", 0);
            }
        }

        /**
         * Wraps buttonState.text; set accepts only a String or null.
         */
        public static final class TextProperty
                extends kotlin.jvm.internal.MutablePropertyReference0Impl {

            @Override
            public Object get() {
                return ((BaseButton.BaseButtonStyle) receiver).text;
            }

            @Override
            public void set(Object value) {
                ((BaseButton.BaseButtonStyle) receiver).text = (String) value;
            }

            public TextProperty(Object receiver) {
                super(receiver, BaseButton.BaseButtonStyle.class, "text", "getText()Ljava/lang/String;", 0);
            }
        }

        /**
         * Wraps buttonState.onClickListener; a value that is not a Function1 or null makes set
         * throw.
         */
        public static final class ClickListenerProperty
                extends kotlin.jvm.internal.MutablePropertyReference0Impl {

            @Override
            public Object get() {
                return ((BaseButton.BaseButtonStyle) receiver).onClickListener;
            }

            @Override
            public void set(Object value) {
                ((BaseButton.BaseButtonStyle) receiver).onClickListener = (kotlin.jvm.functions.Function1) value;
            }

            public ClickListenerProperty(Object receiver) {
                super(receiver, BaseButton.BaseButtonStyle.class, "onClickListener", "getOnClickListener()Lkotlin/jvm/functions/Function1;", 0);
            }
        }

        /**
         * Wraps the text field of whichever AppTextViewState it receives, here amountState. Its
         * code matches SecondaryTextProperty, which gets titleState instead.
         */
        public static final class PrimaryTextProperty
                extends kotlin.jvm.internal.MutablePropertyReference0Impl {

            @Override
            public Object get() {
                return ((AppTextView.AppTextViewState) receiver).text;
            }

            @Override
            public void set(Object value) {
                ((AppTextView.AppTextViewState) receiver).text = (String) value;
            }

            public PrimaryTextProperty(Object receiver) {
                super(receiver, AppTextView.AppTextViewState.class, "text", "getText()Ljava/lang/String;", 0);
            }
        }

        public static final class SecondaryTextProperty
                extends kotlin.jvm.internal.MutablePropertyReference0Impl {

            @Override
            public Object get() {
                return ((AppTextView.AppTextViewState) receiver).text;
            }

            @Override
            public void set(Object value) {
                ((AppTextView.AppTextViewState) receiver).text = (String) value;
            }

            public SecondaryTextProperty(Object receiver) {
                super(receiver, AppTextView.AppTextViewState.class, "text", "getText()Ljava/lang/String;", 0);
            }
        }

    }

    // Creates the container's content view from a context.
    public static final class PanelFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
        /**
         * One shared instance goes to every sheet's superclass constructor, while each invoke
         * builds a fresh IconPanel.
         */
        public static final PanelFactory INSTANCE = new PanelFactory();

        @Override
        public Object invoke(Object o) {
            // The argument must be a Context, or the cast throws ClassCastException.
            return new IconPanel((Context) o);
        }

        public PanelFactory() {
            // Arity 1 and the constructor signature describe the referenced IconPanel constructor
            // for Kotlin reflection; invoke above performs the actual call.
            super(1, IconPanel.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
        }
    }

    public final LargeButton button;

    public final AppTextView amountView;

    public final CaptionOrBody16Text titleView;

    @Override
    public Object createState() {
        return new State();
    }

    @Override
    public void applyState(Object state) {
        // The cast comes before the null check, so a wrong type fails with ClassCastException,
        // while null passes the cast and is then rejected by checkNotNullParameter.
        State localState = (State) state;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(localState, "state");
        button.setState(localState.buttonState);
        // Text written through State.title goes to amountState and is drawn here by titleView.
        // Text written through State.amount goes to titleState and is drawn by amountView.
        titleView.bind(localState.amountState);
        amountView.bind(localState.titleState);
    }

    public VoucherSummarySheet(Context context) {
        super(context, PanelFactory.INSTANCE);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");

        LargeButton largeButton = new LargeButton(context);
        // Ids are set before the layout rules are built, because the text rules anchor on
        // button.getViewId() and titleView.getViewId(); without ids those RelativeLayout anchors
        // would not resolve.
        largeButton.setViewId(R.id.voucherSheetSummaryMV_buttonAV);
        button = largeButton;

        AppTextView appTextView = new AppTextView(context, TextStyle.body14Bold);
        appTextView.setViewId(R.id.voucherSheetSummaryMV_voucherAmountAV);
        amountView = appTextView;

        CaptionOrBody16Text captionText = new CaptionOrBody16Text(context, 0);
        captionText.setViewId(R.id.voucherSheetSummaryMV_titleAV);
        titleView = captionText;

        setViewId(R.id.voucherSheetSummaryMV);
        applySymmetricPadding(Spacing.x16, Spacing.x12);

        // Button on the right; title and amount stacked on its left.
        RelativeLayout.LayoutParams buttonParams = createWrapContentParams();
        buttonParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        StatefulContainerComponent.addComponent$default(this, button, 0, buttonParams, 2, null);

        RelativeLayout.LayoutParams titleParams = createWrapContentParams();
        titleParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        // ALIGN_PARENT_LEFT together with LEFT_OF bounds both edges, so the title's width stops at
        // the button instead of running under it.
        titleParams.addRule(RelativeLayout.LEFT_OF, button.getViewId());
        StatefulContainerComponent.addComponent$default(this, titleView, 0, titleParams, 2, null);

        RelativeLayout.LayoutParams amountParams = createWrapContentParams();
        amountParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        amountParams.addRule(RelativeLayout.LEFT_OF, button.getViewId());
        // BELOW stacks the amount under the title, and it keeps the same horizontal bounds as the
        // title.
        amountParams.addRule(RelativeLayout.BELOW, titleView.getViewId());
        StatefulContainerComponent.addComponent$default(this, amountView, 0, amountParams, 2, null);
    }

    public final RelativeLayout.LayoutParams createWrapContentParams() {
        // Wrap-content in both directions lets each child size itself to its content within the
        // rules added to it.
        return new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
    }
}
