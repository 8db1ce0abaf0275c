package app.ui.components;

import android.content.Context;

import app.cards.TitlePanel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Shared root-view factory for RichTextIconBlock. invoke casts its argument to Context, so any
 * other type throws ClassCastException.
 */
public final class RichTextIconBlock$viewFactory$1 extends FunctionReferenceImpl implements Function1 {
    public static final RichTextIconBlock$viewFactory$1 INSTANCE = new RichTextIconBlock$viewFactory$1();

    public RichTextIconBlock$viewFactory$1() {
        super(1, TitlePanel.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        return new TitlePanel((Context) obj);
    }
}
