/*
 * A function reference to the TitlePanel constructor, given to SeparatorLineBlock's base to build
 * its inner panel; invoke passes the Context to ContextFactory.create under the parameter name p0.
 */
package app.blocks;

import android.content.Context;

import app.cards.TitlePanel;
import app.factory.ContextFactory;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SeparatorLineFactory extends FunctionReferenceImpl implements Function1 {
    public static final SeparatorLineFactory instance = new SeparatorLineFactory();

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        return ContextFactory.create(context, "p0", context);
    }

    public SeparatorLineFactory() {
        super(1, TitlePanel.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }
}
