package app.ui.components;

import android.content.Context;

import app.cards.TextPanel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Shared root-view factory for SectionHeaderShimmerBlock. invoke casts its argument to Context, so
 * any other type throws ClassCastException.
 */
public final class SectionHeaderShimmerBlock$viewFactory$1 extends FunctionReferenceImpl implements Function1 {
    public static final SectionHeaderShimmerBlock$viewFactory$1 INSTANCE = new SectionHeaderShimmerBlock$viewFactory$1();

    public SectionHeaderShimmerBlock$viewFactory$1() {
        super(1, TextPanel.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        return new TextPanel((Context) obj);
    }
}
