/*
 * Singleton Function1 that VoucherEntryPlaceholderView passes to its base constructor. Invoke
 * casts its argument to Context and returns whatever StringBuilderFormat.create builds from that
 * context and the label "p0".
 */
package app.blocks;

import android.content.Context;

import app.cards.IconPanel;
import app.text.StringBuilderFormat;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PlaceholderViewFactory extends FunctionReferenceImpl implements Function1 {
    public static final PlaceholderViewFactory INSTANCE = new PlaceholderViewFactory();

    public PlaceholderViewFactory() {
        super(1, IconPanel.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        Context p0 = (Context) o;
        return StringBuilderFormat.create(p0, "p0", p0);
    }
}
