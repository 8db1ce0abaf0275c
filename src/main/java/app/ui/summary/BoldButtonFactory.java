/*
 * Function that builds a new LabelTextWithActionView for each Context it receives, with body16Bold
 * text and margins x16, x16, x8, x16 passed to applyMargins.
 */
package app.ui.summary;

import android.content.Context;

import app.theme.TextStyle;
import app.ui.component.Spacing;
import app.ui.components.LabelTextWithActionView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class BoldButtonFactory extends Lambda<LabelTextWithActionView> implements Function1<Context, LabelTextWithActionView> {

    @Override
    public LabelTextWithActionView invoke(final Context context) {
        final LabelTextWithActionView boldButton = new LabelTextWithActionView(context, TextStyle.body16Bold);
        boldButton.applyMargins(Spacing.x16, Spacing.x16, Spacing.x8, Spacing.x16);
        return boldButton;
    }

    public BoldButtonFactory() {
        // The argument 1 is the function's arity, matching its single Context parameter.
        super(1);
    }

}
