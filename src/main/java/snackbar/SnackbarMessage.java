/*
 * Snackbar built from a Kotlin-style builder block. The constructor creates a Builder that
 * defaults to the NEUTRAL tone, runs the caller's block on it, then folds several alternative
 * action field names into the base builder's tag and callback before handing it to BaseSnackbar.
 * When asked for its view, it creates a SnackbarCard and copies the message, action text, click
 * listener and colors into the card's state. reportError logs, then rethrows only while
 * ThemeState.enabled is set.
 */
package snackbar;

import android.content.Context;
import android.view.View;

import app.exception.SourcedException;
import app.snackbar.BaseSnackbar;
import app.theme.AppColors;
import app.theme.ThemeState;
import app.ui.component.StatefulContainerComponent;
import app.ui.components2.BaseButton;
import app.ui.util.ErrorHandler;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Snackbar that shows a message with an optional action button.
 */
public final class SnackbarMessage extends BaseSnackbar {

    /**
     * Text and background colors of the snackbar.
     * **/
    public enum Tone implements BaseSnackbar.Type {
        /**
         * All three tones share one text color. SUCCESS and NEUTRAL are identical, and ERROR
         * differs only in its background.
         */
        SUCCESS(AppColors.snackbarText, AppColors.snackbarBackground),
        ERROR(AppColors.snackbarText, AppColors.snackbarErrorBackground),
        NEUTRAL(AppColors.snackbarText, AppColors.snackbarBackground);

        private final int textColor;
        private final int backgroundColor;

        Tone(int textColor, int backgroundColor){
            this.textColor = textColor;
            this.backgroundColor = backgroundColor;
        }

        @Override
        public int getBackgroundColor() {
            return backgroundColor;
        }

        @Override
        public int getTextColor() {
            return textColor;
        }
    }

    /**
     * Builder for SnackbarMessage; the tone defaults to NEUTRAL.
     */
    public static final class Builder extends BaseSnackbar.Builder {

        public Builder() {
            // The tone is set here, before the caller's block runs, so the block can override it.
            setColors(Tone.NEUTRAL);
        }

        // The names the screens' builder blocks give the action; buildBuilder folds them into
        // tag (the action text) and callback.
        public String actionText;
        public String actionLabel;
        public Function1<? super BaseSnackbar, Unit> actionListener;
        public Function1<? super BaseSnackbar, Unit> actionCallback;
        public Function1<? super BaseSnackbar, Unit> action;
        public Function1<? super BaseSnackbar, Unit> onAction;

        public final void setTone(Tone tone) {
            setColors(tone);
        }

        /**
         * Later assignments win, and null fields leave the current value. actionLabel beats
         * actionText for tag, and for callback onAction beats action, which beats actionCallback,
         * which beats actionListener. For example, actionText "Undo" with actionLabel "Retry"
         * gives tag "Retry".
         */
        final void applyActionNames() {
            if (actionText != null) tag = actionText;
            if (actionLabel != null) tag = actionLabel;
            if (actionListener != null) callback = actionListener;
            if (actionCallback != null) callback = actionCallback;
            if (action != null) callback = action;
            if (onAction != null) callback = onAction;
        }
    }

    /**
     * Creates a snackbar configured by the given builder block.
     * **/
    public SnackbarMessage(Context context,
                           Function1<? super Builder, Unit> builder) {
        // A null context fails the check before the builder block runs.
        super(context, buildBuilder(context, builder));
    }

    /**
     * Creates a snackbar configured by the given builder block.
     * **/
    public SnackbarMessage(View host,
                           Function1<? super Builder, Unit> builder) {
        super(host, buildBuilder(builder));
    }

    private static Builder buildBuilder(final Context context, Function1<? super Builder,Unit> builder) {
        Intrinsics.checkNotNullParameter(context, "context");
        return buildBuilder(builder);
    }

    private static Builder buildBuilder(final Function1<? super Builder,Unit> builder) {
        // The order matters: defaults are set first, then the caller's block runs, then the alias
        // fields are folded in, so aliases set by the block override any tag or callback it set
        // directly.
        Builder builder1 = new Builder();
        builder.invoke(builder1);
        builder1.applyActionNames();
        return builder1;
    }

    @Override
    public StatefulContainerComponent<?, ?> createSnackbarView(Context context, SnackbarBuilder builder, Function1<? super View, Unit> onClickListener) {
        // A null builder tag becomes an empty string, which makes SnackbarCard.applyState hide the
        // action button. The click listener passed in is attached to the button style through an
        // unchecked cast.
        SnackbarCard card = new SnackbarCard(context);
        card.updateState(state -> {
            state.messageStyle.text = builder.message;
            String actionTag = builder.tag;
            if (actionTag == null) actionTag = "";
            BaseButton.BaseButtonStyle actionStyle = state.actionStyle;
            actionStyle.text = actionTag;
            actionStyle.onClick = (Function1<View, Unit>) onClickListener;
            state.tone = builder.colors;
            return Unit.INSTANCE;
        });
        return card;
    }

    @Override
    public void reportError(Exception e, String source) {
        // The exception is always logged. Only when ThemeState.enabled is set is it rethrown as a
        // SourcedException that carries just its message; otherwise the call returns normally.
        Intrinsics.checkNotNullParameter(e, "e");
        Intrinsics.checkNotNullParameter(source, "source");
        ErrorHandler.ErrorHandlerDefaults.logError(e, source);
        String message = e.getMessage();
        if (ThemeState.enabled) {
            throw new SourcedException(message, null, 2);
        }
    }
}
