/*
 * Builds a new TitlePanel for SearchNavBar's lazy frame container, which holds the action button
 * inside the constraint container.
 */
package app.imagebase;

import android.content.Context;

import app.cards.TitlePanel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FrameContainerFactory extends Lambda implements Function0 {
    public final Context $context;

    @Override
    public Object invoke() {
        return new TitlePanel(this.$context);
    }

    public FrameContainerFactory(Context $context) {
        super(0);
        this.$context = $context;
    }
}
