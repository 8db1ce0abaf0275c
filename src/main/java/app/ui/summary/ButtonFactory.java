/*
 * Function that builds a new LabelTextImageItemView for each Context it receives and returns it
 * typed as LabelTextImageView, with margins x16, x0, x16, x16 passed to applyMargins.
 */
package app.ui.summary;

import android.content.Context;

import app.ui.component.Spacing;
import app.ui.components.LabelTextImageView;
import app.ui.components.LabelTextImageItemView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ButtonFactory extends Lambda<LabelTextImageView> implements Function1<Context, LabelTextImageView> {

    @Override
    public LabelTextImageView invoke(final Context context) {
        final LabelTextImageView button = new LabelTextImageItemView(context);
        button.applyMargins(Spacing.x16, Spacing.x0,
                Spacing.x16, Spacing.x16);
        return button;
    }

    public ButtonFactory() {
        // The arity of one matches the single Context parameter.
        super(1);
    }

}
