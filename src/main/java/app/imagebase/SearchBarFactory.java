package app.imagebase;

import android.content.Context;

import app.blocks.SearchBarBlock;

import fw.Function0;

import gw.Lambda;

/**
 * Creates the SearchBarBlock from the captured context, on first lazy access.
 */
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
