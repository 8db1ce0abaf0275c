/*
 * Binds a LabelState to an UnderlineTextView built in the constructor. applyState pushes
 * selectability, colour, line limits, gravity, text size and text onto the label, and writes most
 * of these only when they differ from what the view already has. applyCompoundPadding and
 * setIconContent adjust the compound drawable spacing and the left icon apart from the state.
 */
package app.imageview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import app.ui.component.Spacing;
import app.ui.component.StateComponent;
import app.ui.control.UnderlineTextView;
import app.ui.util.TextViewUtilsKt;
import image.model.ImageSource;
import kotlin.jvm.internal.Intrinsics;

public class StatefulLabelView extends StateComponent {
    public final AppCompatTextView label;

    public StatefulLabelView(final Context context) {
        // Built as an UnderlineTextView, so the instanceof check in applyState passes for this
        // label; it ellipsizes at the end and fills the parent's width.
        final AppCompatTextView dAppEZTextView = new UnderlineTextView(context, null, 0);
        dAppEZTextView.setEllipsize(TextUtils.TruncateAt.END);
        dAppEZTextView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.label = dAppEZTextView;
    }

    @Override
    public void applyState(Object o) {
        LabelState state = (LabelState) o;
        Intrinsics.checkNotNullParameter(state, "state");
        final AppCompatTextView label = this.getLabel();
        if (label instanceof UnderlineTextView) {
            this.getLabel().setTextIsSelectable(state.selectable);
        }
        label.setTextColor(state.textColor);
        final int maxLines = state.maxLines;
        // The default Integer.MAX_VALUE turns single-line off and sets max lines to MAX_VALUE, 1
        // makes the label single-line, and 0 or less only turns single-line off.
        if (label.getMaxLines() != maxLines) {
            label.setSingleLine(maxLines == 1);
            if (maxLines > 1) {
                label.setMaxLines(maxLines);
            }
        }
        final int minLines = state.minLines;
        if (label.getMinLines() != minLines) {
            label.setMinLines(minLines);
        }
        label.setGravity(state.gravity);
        // A text size in sp, when a state sets one; 0 keeps the label's own size.
        if (state.textSize > 0) {
            label.setTextSize(state.textSize);
        }
        final String text = state.text;
        // Compared as strings so an unchanged text is not set again; String.valueOf turns a null
        // text into "null" for the comparison.
        if (!Intrinsics.areEqual(label.getText().toString(), String.valueOf(text))) {
            label.setText(text);
        }
    }

    @Override
    public View getView() {
        return this.getLabel();
    }

    public AppCompatTextView getLabel() {
        return this.label;
    }

    public LabelState createState() {
        return new LabelState();
    }

    // Binds a whole label state, as the widgets wrapping a label hand theirs down.
    public void bindState(LabelState state) {
        updateState(state);
    }

    /**
     * Sets the gap between the text and its compound drawables to the spacing's value, skipping
     * the call when it already matches.
     */
    public final void applyCompoundPadding(final Spacing space) {
        Intrinsics.checkNotNullParameter(space, "space");
        AppCompatTextView label = this.getLabel();
        int spaceSize = space.getValue();
        if (label.getCompoundDrawablePadding() != spaceSize) {
            label.setCompoundDrawablePadding(spaceSize);
        }
    }

    public static class LabelState {
        /**
         * Defaults are top-start gravity, no line cap, at least one line, black text, not
         * selectable and a text size of 0.
         */
        public int gravity = Gravity.START | Gravity.TOP;
        public int maxLines = Integer.MAX_VALUE;
        public int minLines = 1;
        public int textColor = Color.BLACK;
        public String text;
        public boolean selectable;
        /** Text size in sp; 0 keeps the view's text appearance size. */
        public int textSize;
    }

    public final void setIconContent(StatefulImageView.SizeProvider compoundIcon, ImageSource image) {
        // compoundIcon must be non-null, while image is passed on to setLeftIcon unchecked.
        Intrinsics.checkNotNullParameter(compoundIcon, "compoundIcon");

        TextViewUtilsKt.setLeftIcon(this.getLabel(), compoundIcon, image);
    }
}
