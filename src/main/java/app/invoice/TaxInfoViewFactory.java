/*
 * One-argument function reference described as the TitlePanel constructor; invoke casts its
 * argument to Context and returns ContextFactory.createTitlePanel(context, "p0", context). Its
 * INSTANCE is passed to InvoiceTaxInfoView's parent constructor.
 */
package app.invoice;

import android.content.Context;

import app.cards.TitlePanel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import outline.ContextFactory;

public final class TaxInfoViewFactory extends FunctionReferenceImpl implements Function1 {

    public static final TaxInfoViewFactory INSTANCE = new TaxInfoViewFactory();

    public TaxInfoViewFactory() {
        super(1, TitlePanel.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-Context argument fails this cast with ClassCastException.
        Context p1 = (Context) obj;
        return ContextFactory.createTitlePanel(p1, "p0", p1);
    }
}
