package dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function0;

/**
 * A plain app dialog made from a builder: its title, message and one button, which runs the
 * builder's action (if any) and closes the dialog.
 */
public final class AppDialog {
    public final Dialog dialog;

    public AppDialog(Context context, Builder builder) {
        AlertDialog.Builder alert = new AlertDialog.Builder(context)
                .setTitle(builder.getTitle())
                .setMessage(builder.getMessage())
                .setCancelable(builder.getStyle() != STYLE_BLOCKING);
        Function0<?> action = builder.getAction();
        alert.setPositiveButton(builder.getButtonText(), (d, which) -> {
            if (action != null) {
                action.invoke();
            }
        });
        this.dialog = alert.create();
    }

    /** A style that keeps the dialog open until its button is pressed. */
    public static final int STYLE_BLOCKING = 3;

    /** What the dialog shows; setters return nothing, the builder is configured in place. */
    public interface Builder {
        void setTitle(CharSequence title);

        void setMessage(CharSequence message);

        void setButton(CharSequence text, Function0<?> action);

        void setStyle(int style);

        CharSequence getTitle();

        CharSequence getMessage();

        CharSequence getButtonText();

        Function0<?> getAction();

        int getStyle();
    }

    public static class DefaultBuilder implements Builder {
        private CharSequence title;
        private CharSequence message;
        private CharSequence buttonText;
        private Function0<?> action;
        private int style;

        @Override
        public void setTitle(CharSequence title) {
            this.title = title;
        }

        @Override
        public void setMessage(CharSequence message) {
            this.message = message;
        }

        @Override
        public void setButton(CharSequence text, Function0<?> action) {
            this.buttonText = text;
            this.action = action;
        }

        @Override
        public void setStyle(int style) {
            this.style = style;
        }

        @Override
        public CharSequence getTitle() {
            return title;
        }

        @Override
        public CharSequence getMessage() {
            return message;
        }

        @Override
        public CharSequence getButtonText() {
            return buttonText;
        }

        @Override
        public Function0<?> getAction() {
            return action;
        }

        @Override
        public int getStyle() {
            return style;
        }
    }
}
