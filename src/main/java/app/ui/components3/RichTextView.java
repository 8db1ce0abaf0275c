/*
 * Text component that shows a state-driven text. Mitra packages get a RadioAvView as the inner
 * view and other packages get a plain UnderlineTextView. RichTextViewState starts from body14,
 * PRIMARY colours and DEFAULT_TEXT, and holds alias fields that applyState copies into text,
 * textColor and the typeface provider before the base class applies the state. setTextState sends
 * states of other types straight to the base class. Errors are logged, then passed to
 * ThemeState.fontCallback when one is set. unbind drops both the state and the shown text, and
 * resetText clears only the text.
 */
package app.ui.components3;

import android.content.Context;
import android.view.View;
import android.util.Log;
import android.view.ViewGroup;

import app.exception.SourcedException;
import app.imageview.StatefulTextView;
import app.theme.AppColors;
import app.theme.TextStyle;
import app.theme.ThemeState;
import ui.text.TextAppearance;
import app.ui.control.UnderlineTextView;
import app.ui.util.ErrorHandler;
import app.util.AppUtils;
import app.view.divider.RadioAvView;

import com.rensavan.smartsari.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class RichTextView extends StatefulTextView {
    public final UnderlineTextView richTextView;
    public RichTextView(Context context) {
        super(context);
        UnderlineTextView view;
        String packageName = context.getPackageName();
        // The test is a case-sensitive substring match on the package name. The RadioAvView branch
        // compiles only because that view is an UnderlineTextView subtype, as the richTextView
        // field needs.
        if (StringsKt.contains(packageName, "mitra", false)) {
            view = new RadioAvView(context, null, 0, 6);
        } else {
            view = new UnderlineTextView(context, null, 0);
        }
        view.setId(R.id.richTextAV);
        AppUtils.setViewTag(view, "text");
        // Full width and wrapped height, so the text lays out across its parent and grows with its
        // line count.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.richTextView = view;
        this.view = getView();
    }

    /** The text view, under the name some call sites read it by. */
    public final View view;

    /** The gap between the text and its compound icons. */
    public final void setSpacing(app.ui.component.Spacing space) {
        applyCompoundPadding(space);
    }

    /** Shows the given text state (the name some blocks call setState by). */
    public final void setTextState(StatefulTextView.TextState state) {
        // A block's own plain text state (RichTextIconBlock's) is shown as the base text view shows it.
        if (!(state instanceof RichTextViewState)) {
            super.applyState(state);
            return;
        }
        setState(state);
    }

    public static class RichTextViewState extends TextState {
        public RichTextViewState() {
            // Default look: body14 typography, PRIMARY link and highlight colours, and
            // DEFAULT_TEXT as the text colour.
            setTypefaceProvider(TextStyle.body14);
            textColors = RichTextStyle.PRIMARY;
            textColor = AppColors.DEFAULT_TEXT;
        }

        /**
         * The names some call sites write the text, the colour and the style under; applyState
         * moves a value set here into text, textColor or typefaceProvider.
         */
        public CharSequence richText;
        public Integer color;
        public TextAppearance textStyle;
        public TextAppearance typographyToken;

        // Other names the call sites use for the text style and the text.
        public final void setTextStyle(TextAppearance style) {
            setTypefaceProvider(style);
        }

        public final void setTypographyToken(TextAppearance style) {
            setTypefaceProvider(style);
        }

        public final void setStyle(TextAppearance style) {
            setTypefaceProvider(style);
        }

        public final void setTextAppearance(TextAppearance style) {
            setTypefaceProvider(style);
        }

        public final void setText(String text) {
            this.text = text;
        }
    }

    /** The name some call sites use for RichTextViewState. */
    public static class State extends RichTextViewState {
    }

    /**
     * Link and highlight colours for the text. All three styles share COMMON_COLOR as the
     * highlight and differ only in the link colour: PRIMARY_TEXT, DARK_TEXT or LIGHT_TEXT.
     */
    public enum RichTextStyle implements TextColors {
        PRIMARY {
            @Override
            public int getHighlightColor() {
                return AppColors.COMMON_COLOR;
            }

            @Override
            public int getLinkColor() {
                return AppColors.PRIMARY_TEXT;
            }
        },
        DARK {
            @Override
            public int getHighlightColor() {
                return AppColors.COMMON_COLOR;
            }

            @Override
            public int getLinkColor() {
                return AppColors.DARK_TEXT;
            }
        },
        LIGHT {
            @Override
            public int getHighlightColor() {
                return AppColors.COMMON_COLOR;
            }

            @Override
            public int getLinkColor() {
                return AppColors.LIGHT_TEXT;

            }
        };
    }


    @Override
    public void reportError(Exception e, String source) {
        ErrorHandler.ErrorLogger.logError(e, source);
        Unit u1 = null;
        // u1 stays null when no callback is set, and that null selects the stack-trace branch
        // below.
        Function1<? super SourcedException, Unit> fontCallback2 = ThemeState.fontCallback;
        if (fontCallback2 != null) {
            // The exception and its source are wrapped in one SourcedException for the callback.
            fontCallback2.invoke(new SourcedException(e, source));
            u1 = Unit.INSTANCE;
        }
        if (u1 == null) {
            Log.getStackTraceString(e);
        }
    }

    @Override
    public UnderlineTextView getTextView() {
        return this.richTextView;
    }

    @Override
    public RichTextViewState createState() {
        return new State();
    }

    @Override
    public void applyState(Object o) {
        // Unchecked cast: every state passed here must be a RichTextViewState, which createState
        // and setTextState ensure for their own paths.
        RichTextViewState state = (RichTextViewState) o;
        // Each alias overrides the main field only when it is non-null. Because the aliases stay
        // set, applying the same state again puts them back over any text or textColor written
        // directly in between.
        if (state.richText != null) {
            state.text = state.richText;
        }
        if (state.color != null) {
            state.textColor = state.color;
        }
        if (state.typographyToken != null) {
            state.setTypefaceProvider(state.typographyToken);
        }
        // textStyle is applied after typographyToken, so when both are set textStyle wins. For
        // example, typographyToken body14 and textStyle heading24 end as heading24.
        if (state.textStyle != null) {
            state.setTypefaceProvider(state.textStyle);
        }
        super.applyState(o);
    }

    public void bind(RichTextViewState state) {
        updateState(state);
    }

    public void bindState(RichTextViewState state) {
        updateState(state);
    }

    /** Drops the state and clears the shown text. */
    public void unbind() {
        // The state is reset before the text is cleared, so the cleared text is not redrawn from
        // the old state.
        resetState();
        clearText();
    }

    public void reset() {
        unbind();
    }

    public void resetText() {
        // Clears only the shown text and keeps the state, so the next state update can show the
        // text again.
        clearText();
    }
}
