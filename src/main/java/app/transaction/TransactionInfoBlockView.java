/*
 * Shows a label with a value line below it and a link button to the value's right, laid out with
 * ConstraintLayout in a container built on a TextPanel. createState makes an InfoBlockState
 * holding one sub-state per child plus four KMutableProperty0 references, reachable through the
 * abstract State getters, for the label text, value text, button text and button click listener.
 * bindState pushes the label and value sub-states into their views, then reads the button text
 * through its property to decide the button's visibility, passing a ButtonBindLambda that applies
 * buttonState. unbindState clears the bound state of all three children and drops cachedState.
 */
package app.transaction;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.cards.TextPanel;
import app.theme.AppColors;
import app.theme.TextStyle;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.ui.components2.LinkButton;
import app.ui.components3.AppTextView;
import app.util.AppUtils;

import com.rensavan.smartsari.R;

import factory.StringBuilderFormat;

import kotlin.jvm.functions.Function1;

import kotlin.reflect.KMutableProperty0;

import kotlin.jvm.internal.MutablePropertyReference0Impl;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;
import android.view.ViewGroup;

/**
 * Label above a value, with an optional link button to the right of the value.
 */
public final class TransactionInfoBlockView extends StatefulContainerComponent {
    public final AppTextView labelView;
    public final AppTextView valueView;
    public final LinkButton buttonView;

    @Override
    public Object createState() {
        return new InfoBlockState();
    }

    @Override
    public void bindState(Object obj) {
        // A null state fails checkNotNullParameter and any other type fails the cast, so the
        // object passed in must be an InfoBlockState.
        InfoBlockState infoBlockState = (InfoBlockState) obj;
        Intrinsics.checkNotNullParameter(infoBlockState, "state");
        this.labelView.updateState(infoBlockState.labelState);
        this.valueView.updateState(infoBlockState.valueState);
        // Example: a null or empty text hides the button, while a single space has length 1 and
        // shows it, so blank text is not treated as empty.
        String buttonText = (String) infoBlockState.buttonTextProperty.get();
        // The button is only shown when it has a text
        this.buttonView.whenVisible(!(buttonText == null || buttonText.length() == 0), new ButtonBindLambda(infoBlockState));
    }

    @Override
    public void unbindState() {
        // No child gets release() here; each only loses its bound state, and cachedState is
        // cleared last.
        this.labelView.boundState = null;
        this.valueView.boundState = null;
        this.buttonView.boundState = null;
        cachedState = null;
    }

    public TransactionInfoBlockView(Context context) {
        super(context, InfoBlockViewFactory.INSTANCE);
        AppTextView appTextView = new AppTextView(context, TextStyle.caption12);
        // Ids are assigned before any LayoutParams below read them through getViewId, so these
        // setId2 calls must stay ahead of the constraint setup.
        appTextView.setId2(R.id.transaction_transactionInfoBlockMV_label);
        this.labelView = appTextView;
        AppTextView appTextView2 = new AppTextView(context, TextStyle.body14);
        appTextView2.setId2(R.id.transaction_transactionInfoBlockMV_text);
        this.valueView = appTextView2;
        LinkButton linkButton = new LinkButton(context);
        linkButton.setId2(R.id.transaction_transactionInfoBlockMV_button);
        this.buttonView = linkButton;
        setId2(R.id.transaction_transactionInfoBlockMV);
        Spacing spacing = Spacing.x16;
        applyHorizontalVertical(spacing, spacing);
        // Width 0 means match constraints, and 0 in leftToLeft, topToTop and rightToRight is
        // ConstraintLayout's parent id, so the label spans the parent horizontally and sits at its
        // top.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftToLeft = 0;
        layoutParams.topToTop = 0;
        layoutParams.rightToRight = 0;
        // The label's bottom points at the value's top while the value's top points back at the
        // label's bottom, linking the two vertically between the parent's top and bottom.
        layoutParams.bottomToTop = appTextView2.getViewId();
        addComponent$default(this, appTextView, 0, layoutParams, 2, null);
        ConstraintLayout.LayoutParams layoutParams2 = new ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams2.leftToLeft = 0;
        layoutParams2.topToBottom = appTextView.getViewId();
        // The value spans from the parent's left edge to the button's left edge with a
        // dpToPxInt(12) gap before it, and sits a dpToPxInt(4) margin below the label.
        layoutParams2.rightToLeft = linkButton.getViewId();
        layoutParams2.bottomToBottom = 0;
        layoutParams2.topMargin = AppUtils.dpToPxInt(4);
        layoutParams2.rightMargin = AppUtils.dpToPxInt(12);
        addComponent$default(this, appTextView2, 0, layoutParams2, 2, null);
        // The button wraps its content, starts right of the value, aligns its top with the value's
        // top and ends a dpToPxInt(8) margin inside the parent's right edge; with the value's
        // right pointing at it, the two form a horizontal pair.
        ConstraintLayout.LayoutParams layoutParams3 = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams3.leftToRight = appTextView2.getViewId();
        layoutParams3.topToTop = appTextView2.getViewId();
        layoutParams3.rightToRight = 0;
        layoutParams3.rightMargin = AppUtils.dpToPxInt(8);
        addComponent$default(this, linkButton, 0, layoutParams3, 2, null);
    }

    // Constructor reference that builds the container panel for this component.
    public static final class InfoBlockViewFactory extends FunctionReferenceImpl implements Function1 {
        /**
         * One shared instance serves every info block, since the reference holds no per-view data.
         */
        public static final InfoBlockViewFactory INSTANCE = new InfoBlockViewFactory();

        @Override
        public Object invoke(Object obj) {
            Context context = (Context) obj;
            return StringBuilderFormat.newTextPanel(context, "p0", context);
        }

        public InfoBlockViewFactory() {
            super(1, TextPanel.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
        }
    }

    /** The state as the Kotlin detail-info section names it: InfoBlockState's four properties. */
    public abstract static class State {
        /**
         * Each getter returns a KMutableProperty0, so callers read with get() and write with set()
         * without touching the view-state types.
         */
        public abstract KMutableProperty0 getLabelTextProperty();

        public abstract KMutableProperty0 getValueTextProperty();

        public abstract KMutableProperty0 getButtonTextProperty();

        public abstract KMutableProperty0 getButtonClickProperty();
    }

    /**
     * Built by createState; each property is bound to a sub-state made in the same constructor, so
     * writes through it land in the objects that bindState pushes to the views.
     */
    public static final class InfoBlockState extends State {
        @Override
        public KMutableProperty0 getLabelTextProperty() {
            return labelTextProperty;
        }

        @Override
        public KMutableProperty0 getValueTextProperty() {
            return valueTextProperty;
        }

        @Override
        public KMutableProperty0 getButtonTextProperty() {
            return buttonTextProperty;
        }

        @Override
        public KMutableProperty0 getButtonClickProperty() {
            return buttonClickProperty;
        }

        public final AppTextView.AppTextViewState labelState;
        public final AppTextView.AppTextViewState valueState;
        /**
         * Holds both the button text and its click listener; bindState reads the text to decide
         * visibility and ButtonBindLambda applies the whole object to the button.
         */
        public final LinkButton.LinkButtonStyle buttonState;
        public final KMutableProperty0 labelTextProperty;
        public final KMutableProperty0 valueTextProperty;
        public final KMutableProperty0 buttonTextProperty;
        public final KMutableProperty0 buttonClickProperty;

        // Property reference to the text of the button state.
        public static final class ButtonTextProperty extends MutablePropertyReference0Impl {
            @Override
            public Object get() {
                return ((LinkButton.LinkButtonStyle) receiver).text;
            }

            /**
             * A null or empty text written here hides the button on the next bind.
             */
            @Override
            public void set(Object obj) {
                ((LinkButton.LinkButtonStyle) receiver).text = (String) obj;
            }

            public ButtonTextProperty(Object obj) {
                super(obj, LinkButton.LinkButtonStyle.class, "text", "getText()Ljava/lang/String;", 0);
            }
        }

        // Property reference to the text of the label state.
        public static final class LabelTextProperty extends MutablePropertyReference0Impl {
            @Override
            public Object get() {
                return ((AppTextView.AppTextViewState) receiver).text;
            }

            @Override
            public void set(Object obj) {
                ((AppTextView.AppTextViewState) receiver).text = (String) obj;
            }

            public LabelTextProperty(Object obj) {
                super(obj, AppTextView.AppTextViewState.class, "text", "getText()Ljava/lang/String;", 0);
            }
        }

        // Property reference to the text of the value state.
        public static final class ValueTextProperty extends MutablePropertyReference0Impl {
            @Override
            public Object get() {
                return ((AppTextView.AppTextViewState) receiver).text;
            }

            @Override
            public void set(Object obj) {
                ((AppTextView.AppTextViewState) receiver).text = (String) obj;
            }

            public ValueTextProperty(Object obj) {
                super(obj, AppTextView.AppTextViewState.class, "text", "getText()Ljava/lang/String;", 0);
            }
        }

        // Property reference to the click listener of the button state.
        public static final class ButtonClickProperty extends MutablePropertyReference0Impl {
            @Override
            public Object get() {
                return ((LinkButton.LinkButtonStyle) receiver).onClickListener;
            }

            /**
             * Casts to Function1, so null is stored as no listener and a value of any other type
             * throws ClassCastException.
             */
            @Override
            public void set(Object obj) {
                ((LinkButton.LinkButtonStyle) receiver).onClickListener = (Function1) obj;
            }

            public ButtonClickProperty(Object obj) {
                super(obj, LinkButton.LinkButtonStyle.class, "onClickListener", "getOnClickListener()Lkotlin/jvm/functions/Function1;", 0);
            }
        }

        /**
         * Label text uses the secondary color and value text the primary one; the button uses the
         * SECONDARY variant with bold 14 text.
         */
        public InfoBlockState() {
            AppTextView.AppTextViewState appTextViewState = new AppTextView.AppTextViewState();
            appTextViewState.textColor = AppColors.textSecondary;
            this.labelState = appTextViewState;
            AppTextView.AppTextViewState appTextViewState2 = new AppTextView.AppTextViewState();
            appTextViewState2.textColor = AppColors.textPrimary;
            this.valueState = appTextViewState2;
            LinkButton.LinkButtonStyle linkButtonStyle = new LinkButton.LinkButtonStyle();
            linkButtonStyle.setVariant(LinkButton.LinkButtonVariant.SECONDARY);
            linkButtonStyle.setTextStyle(TextStyle.body14Bold);
            this.buttonState = linkButtonStyle;
            // These must follow the sub-state assignments: each reference captures the current
            // field as its receiver, and an earlier call would capture null.
            this.labelTextProperty = new LabelTextProperty(this.labelState);
            this.valueTextProperty = new ValueTextProperty(this.valueState);
            this.buttonTextProperty = new ButtonTextProperty(this.buttonState);
            this.buttonClickProperty = new ButtonClickProperty(this.buttonState);
        }
    }
}
