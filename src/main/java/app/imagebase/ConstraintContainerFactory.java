/*
 * Builds a new TextPanel for SearchNavBar's lazy constraint container, the ConstraintLayout that
 * bounds the width of the action button's frame.
 */
package app.imagebase;

import android.content.Context;

import app.cards.TextPanel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ConstraintContainerFactory extends Lambda implements Function0 {
    public final Context $context;

    @Override
    public Object invoke() {
        return new TextPanel(this.$context);
    }

    public ConstraintContainerFactory(Context $context) {
        super(0);
        this.$context = $context;
    }
}
