/*
 * One-argument function reference described as the IconPanel constructor; invoke casts its
 * argument to Context and returns StringBuilderFormat.createIconPanel(context, "p0", context). Its
 * INSTANCE is passed to TinFormInfoBottomView's parent constructor.
 */
package app.invoice;

import android.content.Context;

import app.cards.IconPanel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import outline.StringBuilderFormat;

public final class TinFormInfoBottomViewFactory extends FunctionReferenceImpl implements Function1 {

    public static final TinFormInfoBottomViewFactory INSTANCE = new TinFormInfoBottomViewFactory();

    public TinFormInfoBottomViewFactory() {
        super(1, IconPanel.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Context p1 = (Context) obj;
        return StringBuilderFormat.createIconPanel(p1, "p0", p1);
    }
}
