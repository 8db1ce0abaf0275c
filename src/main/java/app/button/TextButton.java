/*
 * Wraps a single-line UnderlineTextView as a text button with an optional left icon and an
 * optional underline, restyled from a State object on each applyState call. applyState applies, in
 * order, the typography, text, click handler, a three-state text color list, the icon tinted with
 * the default color, and the underline. resolveColor reads the current state through consumeState
 * to get that default color and falls back to black. Colors come from a TextColors implementation;
 * DefaultTextColors gives black for every view state and no underline.
 */
package app.button;

import app.ui.states.StateLists;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import app.imageview.StatefulImageView;
import app.imageview.StatefulTextView;
import app.ui.component.Spacing;
import app.ui.component.StateComponent;
import app.ui.control.UnderlineTextView;
import app.ui.util.TextViewUtilsKt;

import kotlin.Pair;
import kotlin.Unit;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.functions.Function1;

import image.model.ImageSource;

import kotlin.jvm.internal.Ref.IntRef;

import ui.text.TextAppearance;

/**
 * Text button component with an optional left icon.
 */
public class TextButton extends StateComponent {

    /**
     * Serves as both the clickable view and the view that getView returns.
     */
    public final UnderlineTextView textView;

    public TextButton(final Context context) {
        textView = new UnderlineTextView(context, null, 0);
        // Kept to one line with an end ellipsis, so long labels are cut off rather than wrapped.
        if (textView.getMaxLines() != 1) {
            textView.setSingleLine(true);
        }
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public Object createState() {
        return new State();
    }

    @Override
    public void applyState(final Object state) {
        State textState = (State) state;

        TextViewUtilsKt.applyTypography(textView, textState.spacing);

        // State has no enabled flag, so the view is set enabled on every apply.
        textView.setEnabled(true);
        CharSequence text = textView.getText();
        // Text is replaced only when it differs, which avoids a relayout. Null state text is
        // compared as the string "null".
        if (!text.toString().equals(String.valueOf(textState.text))) {
            textView.setText(textState.text);
        }

        // Spacing between the left icon and the text. It is written only when it changes.
        final int padding = Spacing.x8.getValue();
        if (textView.getCompoundDrawablePadding() != padding) {
            textView.setCompoundDrawablePadding(padding);
        }

        final Function1<? super View, Unit> onClick = textState.onClick;
        // A null onClick clears the listener from any earlier apply instead of leaving it
        // attached.
        textView.setOnClickListener(onClick != null ? new ClickDispatcher(onClick, 0) : null);

        // The first matching entry wins: pressed while enabled, then disabled, then the empty spec
        // as the catch-all, which must stay last.
        textView.setTextColor(StateLists.colorStateListOf(
                new Pair<>(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}, textState.colors.getPressedColor()),
                new Pair<>(new int[]{-android.R.attr.state_enabled}, textState.colors.getDisabledColor()),
                new Pair<>(new int[]{}, textState.colors.getDefaultColor())
        ));

        // left icon, tinted with the default text color
        final ImageSource icon = textState.icon;
        // When icon is null, no icon method is called on the view.
        if (icon != null) {

            final StatefulImageView.SizeProvider style = textState.style;

            final ImageSource image = icon;
            // The tint is written into the state's own ImageSource object, using the default color
            // that resolveColor returns.
            image.setTint(resolveColor());

            // The size comes from style, which defaults to ZeroSizeProvider.
            TextViewUtilsKt.setLeftIcon(textView, style, image);
        }

        if (textState.colors.isUnderlined()) {
            // The underline uses the same default color as the icon tint. When underlining is off,
            // it is reset with zeros.
            textView.updateUnderline(1, resolveColor());
        } else {
            textView.updateUnderline(0, 0);
        }
    }

    @Override
    public View getView() {
        return getView2();
    }

    @Override
    public View getView2() {
        return textView;
    }

    /**
     * calculate the components default color (to tint the received drawable)
     */
    public final int resolveColor() {
        // IntRef lets the lambda write back a result, because Java lambdas cannot assign captured
        // locals. Black remains if consumeState never runs the lambda.
        final IntRef color = new IntRef();
        color.element = Color.BLACK;

        consumeState(state -> {
            color.element = ((State) state).colors.getDefaultColor();
            return Unit.INSTANCE;
        });

        return color.element;
    }

    /* colors layers
    ---------------------------------------------------- */

    public interface TextColors {

        int getPressedColor();

        int getDisabledColor();

        int getDefaultColor();

        boolean isUnderlined();
    }

    public static final class DefaultTextColors implements TextColors {

        @Override
        public int getPressedColor() {
            return Color.BLACK;
        }

        @Override
        public int getDisabledColor() {
            return Color.BLACK;
        }

        @Override
        public int getDefaultColor() {
            return Color.BLACK;
        }

        @Override
        public boolean isUnderlined() {
            return false;
        }
    }

    /**
     * Mutable holder. Its defaults give black text, no underline, a ZeroSizeProvider icon size and
     * a DefaultTypefaceProvider appearance.
     */
    public static class State {

        /**
         * Text colors per view state
         */
        public TextColors colors = new DefaultTextColors();

        /**
         * Button text
         */
        public String text;


        /**
         * Logo if available
         */
        public ImageSource icon;

        /**
         * Size of icon
         */
        public StatefulImageView.SizeProvider style = new StatefulImageView.ZeroSizeProvider();

        /**
         * Text appearance
         */
        public TextAppearance spacing = new StatefulTextView.DefaultTypefaceProvider();

        /**
         * Optional onClick listener
         */
        public Function1<? super View, Unit> onClick;

        public final void setSpacing(TextAppearance spacing) {
            this.spacing = spacing;
        }

        public final void setColors(TextColors colors) {
            this.colors = colors;
        }

        /** The colour variant of the button (a LinkButtonVariant and the like), as setColors. */
        public final void setVariant(TextColors variant) {
            // Alias for setColors.
            setColors(variant);
        }
    }
}
