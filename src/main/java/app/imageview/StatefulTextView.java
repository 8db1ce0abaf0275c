/*
 * Binds a TextState to an UnderlineTextView. applyState sets strikethrough, typography, colours,
 * underline, link handling, line limits and gravity, then sets the text, and finally picks the
 * ellipsize mode from visibility. A plain String is parsed as HTML, and the raw text is used
 * instead when setting fails. Link handling comes from TextHasActionCheck, run through
 * consumeState, which may cache its answer in the state's bold field; clearText empties the view,
 * resets that cache with ClearTextState and drops the state. Errors from setting text go to
 * reportError, which logs them through ErrorHandler.Logger.
 */
package app.imageview;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.component.Spacing;
import app.ui.component.StateComponent;
import app.ui.control.UnderlineTextView;
import app.ui.util.ErrorHandler;
import app.ui.util.TextViewUtilsKt;
import ui.text.TextAppearance;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import android.view.Gravity;
import android.graphics.Color;

public class StatefulTextView extends StateComponent implements ErrorHandler {
    public final UnderlineTextView textView;

    public StatefulTextView(Context context) {
        UnderlineTextView underlineTextView = new UnderlineTextView(context, null, 0);
        underlineTextView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.textView = underlineTextView;
    }

    @Override
    public void applyState(Object o) {
        TextState state = (TextState) o;
        Intrinsics.checkNotNullParameter(state, "state");
        UnderlineTextView textView = this.getTextView();
        // Adds or removes only the strike-through bit and keeps the other paint flags the view
        // already has.
        textView.setPaintFlags(state.strikethrough ? textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG : textView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        TextAppearance textAppearance = state.spannable;
        TextAppearance appearance = null;
        if (!(textAppearance == null)) {
            appearance = textAppearance;
        }
        // spannable wins when set; otherwise typefaceProvider, which defaults to
        // DefaultTypefaceProvider, is applied.
        if (appearance == null) {
            appearance = state.typefaceProvider;
        }
        TextViewUtilsKt.applyTypography(textView, appearance);
        textView.setTextColor(state.textColor);
        // Set after textColor, so a nonzero backgroundColor replaces it as the text colour; the
        // underline below still receives textColor.
        if (state.backgroundColor != 0) {
            textView.setTextColor(state.backgroundColor);
        }
        textView.setLinkTextColor(state.textColors.getLinkColor());
        textView.setHighlightColor(state.textColors.getHighlightColor());
        // Without a colour provider, the underline colour passed is 0.
        if (state.textColorProvider != null) {
            textView.updateUnderline(state.textColorProvider.getColor(), state.textColor);
        } else {
            textView.updateUnderline(0, state.textColor);
        }

        // Selection is switched off on every apply, whatever an earlier caller set.
        textView.setTextIsSelectable(false);

        BooleanRef textHasAction = new BooleanRef();
        // The flag starts false, so unless the check sets it, the view gets no LinkMovementMethod
        // and clickable spans do not react to taps. For a String text the span scan does not
        // apply, so only the cached bold value or linkifyEnabled decides.
        this.consumeState(new TextHasActionCheck(textHasAction));

        android.text.method.MovementMethod mMovement = null;
        if (!textHasAction.element) {
            mMovement = null;
        } else {
            mMovement = LinkMovementMethod.getInstance();
        }

        textView.setMovementMethod(mMovement);

        // Same rule as the label: 1 makes the view single-line, more than 1 sets a cap, and 0 or
        // less only turns single-line off.
        int maxLines = state.maxLines;
        if (textView.getMaxLines() != maxLines) {
            textView.setSingleLine(maxLines == 1);
            if (maxLines > 1) {
                textView.setMaxLines(maxLines);
            }
        }
        // Min lines is forced to 1 regardless of the state.
        if (textView.getMinLines() != 1) {
            textView.setMinLines(1);
        }
        textView.setGravity(state.gravity);
        CharSequence text = state.text;
        String it = null;
        String source;
        Spanned result;
        // Only a String is parsed as HTML; a Spanned, any other CharSequence or null goes to
        // setText as it is.
        if (text instanceof String) {
            it = (String) text;
        }
        if (it != null) {
            source = it;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // On API 24 and up, FROM_HTML_MODE_LEGACY gives the same result as the
                // one-argument form used on older versions: "a &amp; <b>b</b>" becomes "a & b"
                // with b in bold.
                result = Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
                Intrinsics.checkNotNullExpressionValue(result, "{\n        Html.fromHtml(\u2026M_HTML_MODE_LEGACY)\n    }");
            } else {
                result = Html.fromHtml(source);
                Intrinsics.checkNotNullExpressionValue(result, "{\n        Html.fromHtml(this)\n    }");
            }
            try {
                // Compared by plain text, so an unchanged string does not reset the view.
                if (!Intrinsics.areEqual(textView.getText().toString(), String.valueOf(result))) {
                    textView.setText(result);
                }
            } catch (RuntimeException ex) {
                // If setting the parsed text throws, the raw markup is shown instead, and the
                // failure is reported together with the source.
                if (!Intrinsics.areEqual(textView.getText().toString(), source)) {
                    textView.setText(source);
                }
                this.reportError((Exception) ex, "source: " + source);
            }
        } else {
            try{
                textView.setText(text);
            } catch (RuntimeException ex) {
                // The fallback shows String.valueOf of the text, which drops its spans.
                textView.setText(String.valueOf(text));
                this.reportError((Exception) ex, "source: " + text);
            }
        }

        // ellipsize only while the view is shown
        textView.setEllipsize(this.getTextView().getVisibility() == View.VISIBLE ? TextUtils.TruncateAt.END : null);
    }

    @Override
    public void reportError(Exception exception, String source) {
        ErrorHandler.Logger.logError(exception, source);
    }

    @Override
    public View getView() {
        return this.getTextView();
    }


    public UnderlineTextView getTextView() {
        return this.textView;
    }

    public TextState createState() {
        return new TextState();
    }

    /**
     * Order matters: the view is emptied first, and ClearTextState must see the state before it is
     * set to null.
     */
    public void clearText() {
        this.getTextView().setText("");
        this.consumeState(ClearTextState.instance);
        this.state = null;
    }

    /**
     * Sets the compound drawable padding from the spacing, only when it differs.
     */
    public final void applyCompoundPadding(Spacing space) {
        Intrinsics.checkNotNullParameter(space, "space");
        TextView textView = this.getTextView();
        int spaceSize = space.getValue();
        if (textView.getCompoundDrawablePadding() != spaceSize) {
            textView.setCompoundDrawablePadding(spaceSize);
        }
    }

    public static interface TextColorProvider {
        int getColor();
    }

    public static interface TextColors {
        int getHighlightColor();

        int getLinkColor();
    }

    public static class TextState {

        public boolean strikethrough;
        /**
         * Read by TextHasActionCheck when bold holds no cached answer.
         */
        public boolean linkifyEnabled;
        public int gravity = Gravity.START | Gravity.TOP;
        public int maxLines = Integer.MAX_VALUE;
        /** The ellipsize mode callers set (1: at the end); a shown view always ellipsizes at the end. */
        public int ellipsize;
        public int textColor = Color.BLACK;
        public CharSequence text;
        /**
         * Holds TextHasActionCheck's cached span-scan result; null means nothing is cached, and
         * ClearTextState resets it to null.
         */
        public Boolean bold;
        public TextColors textColors = new DefaultTextColors();
        public TextColorProvider textColorProvider;
        public TextAppearance typefaceProvider = new DefaultTypefaceProvider();
        public TextAppearance spannable;

        public final void setTypefaceProvider(TextAppearance textAppearance) {
            Intrinsics.checkNotNullParameter(textAppearance, "<set-?>");
            this.typefaceProvider = textAppearance;
        }

        /** The name the snackbar binders use for setTypefaceProvider. */
        public final void setTypeface(TextAppearance textAppearance) {
            setTypefaceProvider(textAppearance);
        }

        /**
         * The text's colour as the snackbar and callout binders set it (ContentBinder, from their
         * colour scheme's getBackgroundColor, which holds the scheme's text colour); 0 keeps textColor.
         */
        public int backgroundColor;

    }

    /**
     * The default typography: style attribute -1, the interface's default text size and no
     * typeface.
     */
    public static final class DefaultTypefaceProvider implements TextAppearance {
        @Override
        public int getStyleAttr() {
            return -1;
        }

        @Override
        public float getTextSize(Context context) {
            return TextAppearance.DefaultImpls.getTextSize(this, context);
        }

        @Override
        public Typeface getTypeface(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return null;
        }
    }

    /**
     * The default colours: black for links and gray for the highlight.
     */
    public static final class DefaultTextColors implements TextColors {
        @Override
        public int getHighlightColor() {
            return Color.GRAY;
        }

        @Override
        public int getLinkColor() {
            return Color.BLACK;
        }
    }
}
