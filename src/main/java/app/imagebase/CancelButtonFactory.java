/*
 * Builds a new LinkButton on the captured context for each call; SearchNavBar wraps it in a Lazy
 * for the cancel button beside the search bar.
 */
package app.imagebase;

import android.content.Context;

import app.ui.components2.LinkButton;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CancelButtonFactory extends Lambda implements Function0 {
    public final Context $context;

    @Override
    public Object invoke() {
        return new LinkButton(this.$context);
    }

    public CancelButtonFactory(Context $context) {
        super(0);
        this.$context = $context;
    }
}
