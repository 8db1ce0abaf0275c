/*
 * Builds a row with a label on the left, an optional rich-text line beneath it, and a link-style
 * action on the right, all positioned with ConstraintLayout constraints. LabelState holds one
 * state object for each child, along with property references into those objects. Callers write
 * through the references, and applyState then passes each state to its child view. Blank rich text
 * hides the text view instead of showing it. resetState drops the state held by the label and the
 * action and clears the text view.
 */
package app.ui.components;

import android.content.Context;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.theme.AppColors;
import app.theme.TextStyle;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.ui.components2.LinkButton;
import app.ui.components3.AppTextView;
import app.ui.components3.RichTextView;

import com.rensavan.smartsari.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KMutableProperty0;

import kotlin.text.StringsKt;

public final class LabelTextWithActionView extends StatefulContainerComponent {
    public final LinkButton actionView;
    public final AppTextView labelView;

    public final RichTextView textView;

    /**
     * Each property reference reads and writes one of these state objects in place, so a change
     * made through a reference and the state passed to the views are the same data.
     */
    public static final class LabelState {
        public final AppTextView.AppTextViewState labelState;
        public final KMutableProperty0 labelTextColorProperty;
        public final KMutableProperty0 labelTextProperty;

        public final LinkButton.LinkButtonStyle actionState;
        public final KMutableProperty0 actionClickProperty;
        public final KMutableProperty0 actionTextProperty;

        public final RichTextView.RichTextViewState textState;
        public final KMutableProperty0 richTextProperty;
        /** The same properties under the names some call sites use. */
        public final KMutableProperty0 labelText;
        public final KMutableProperty0 label;
        public final KMutableProperty0 actionText;
        public final KMutableProperty0 actionClick;
        public final KMutableProperty0 richText;

        /**
         * The rich text gets AppColors.richTextColor with body14 and the action gets
         * caption12Medium, while the label keeps AppTextView's default state.
         */
        public LabelState() {
            LinkButton.LinkButtonStyle linkButtonStyle;
            this.labelState = new AppTextView.AppTextViewState();
            RichTextView.RichTextViewState richTextViewState = new RichTextView.RichTextViewState();
            richTextViewState.textColor = AppColors.richTextColor;
            richTextViewState.setStyle(TextStyle.body14);
            this.textState = richTextViewState;
            linkButtonStyle = new LinkButton.LinkButtonStyle();
            linkButtonStyle.setStyle(TextStyle.caption12Medium);
            this.actionState = linkButtonStyle;
            // These references are created only after the state objects exist, because each one is
            // bound to the object passed in here.
            this.labelTextProperty = new LabelTextProperty(this.labelState);
            this.labelTextColorProperty = new LabelTextColorProperty(this.labelState);
            this.richTextProperty = new LabelRichTextProperty(this.textState);
            this.actionTextProperty = new ActionTextProperty(this.actionState);
            this.actionClickProperty = new ActionClickListenerProperty(this.actionState);
            this.labelText = labelTextProperty;
            this.label = labelTextProperty;
            this.actionText = actionTextProperty;
            this.actionClick = actionClickProperty;
            this.richText = richTextProperty;
        }

        /**
         * Boxes n and writes it through the colour reference into labelState, the object
         * applyState passes to the label view.
         */
        public final void setTextColor(int n) {
            this.labelTextColorProperty.set(n);
        }
    }

    @Override
    public void applyState(Object o) {
        // The cast runs first, so a state of the wrong type throws ClassCastException, while a
        // null state passes the cast and is then rejected by checkNotNullParameter.
        LabelState labelState = (LabelState) o;
        Intrinsics.checkNotNullParameter(labelState, "state");
        CharSequence richText = (CharSequence) labelState.richTextProperty.get();
        // isBlank treats empty and whitespace-only text alike, so "   " hides the view just as
        // null does.
        if (richText == null || StringsKt.isBlank(richText)) {
            // While the view is hidden it gets no updateState call and keeps the state it last
            // received.
            this.textView.setVisible(false);
        } else {
            this.textView.setVisible(true);
            this.textView.updateState(labelState.textState);
        }
        this.labelView.updateState(labelState.labelState);
        this.actionView.updateState(labelState.actionState);
    }

    @Override
    public void resetState() {
        // The label and the action have their state nulled, but the rich-text view is emptied
        // through clearText instead.
        state = null;
        this.labelView.state = null;
        this.textView.clearText();
        this.actionView.state = null;
    }

    /**
     * The children are created and given ids before any layout params, because those params refer
     * to the action's and the label's view ids.
     */
    public LabelTextWithActionView(Context context, TextStyle labelTypographyToken) {
        super(context, LabelContextFactory.INSTANCE);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(labelTypographyToken, "labelTypographyToken");
        AppTextView label = new AppTextView(context, labelTypographyToken);
        label.setId(R.id.labelTextWithActionMV_label);
        this.labelView = label;
        RichTextView text = new RichTextView(context);
        text.setId(R.id.labelTextWithActionMV_text);
        this.textView = text;
        LinkButton action = new LinkButton(context);
        action.setId(R.id.labelTextWithActionMV_action);
        Spacing x8 = Spacing.x8;
        action.applyHorizontalVertical(x8, Spacing.x0);
        this.actionView = action;
        setId(R.id.labelTextWithActionMV);
        Spacing x16 = Spacing.x16;
        applyMargins(x16, x16, x8, x16);
        // A width of 0 means match constraints, so the label spans from the parent's left edge to
        // the action's left edge, less a Spacing.x16 margin.
        ConstraintLayout.LayoutParams labelParams = new ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        labelParams.leftToLeft = 0;
        labelParams.topToTop = 0;
        labelParams.rightToLeft = this.actionView.getViewId();
        labelParams.rightMargin = x16.getValue();
        StatefulContainerComponent.addComponent$default(this, this.labelView, 0, labelParams, 2, null);
        // The text uses the same horizontal span as the label and sits Spacing.x4 below it, which
        // keeps it clear of the action.
        ConstraintLayout.LayoutParams textParams = new ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.leftToLeft = 0;
        textParams.topToBottom = this.labelView.getViewId();
        textParams.topMargin = Spacing.x4.getValue();
        textParams.rightToLeft = this.actionView.getViewId();
        textParams.rightMargin = x16.getValue();
        StatefulContainerComponent.addComponent$default(this, this.textView, 0, textParams, 2, null);
        // The action sizes to its content and is pinned to the parent's right edge; tying both its
        // top and its bottom to the label centres it vertically on the label.
        ConstraintLayout.LayoutParams actionParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        actionParams.rightToRight = 0;
        actionParams.topToTop = this.labelView.getViewId();
        actionParams.bottomToBottom = this.labelView.getViewId();
        StatefulContainerComponent.addComponent$default(this, this.actionView, 0, actionParams, 2, null);
    }

    @Override
    public Object createState() {
        // Each call returns a fresh LabelState with the default styles.
        return new LabelState();
    }
}
