/*
 * Builds a new SearchBarBlock on the captured context; SearchNavBar wraps it in a Lazy for its
 * search bar.
 */
package app.imagebase;

import android.content.Context;

import app.blocks.SearchBarBlock;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SearchBarFactory extends Lambda implements Function0 {
    public final Context $context;

    @Override
    public Object invoke() {
        return new SearchBarBlock(this.$context);
    }

    public SearchBarFactory(Context $context) {
        super(0);
        this.$context = $context;
    }
}
