/*
 * The factory the EmptyStateBlock constructor passes to its container base to build the inner
 * TitlePanel from a Context; the single shared instance is a Kotlin function reference to the
 * TitlePanel constructor.
 */
package app.blocks;

import android.content.Context;

import app.cards.TitlePanel;
import app.factory.ContextFactory;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class EmptyStateFactory extends FunctionReferenceImpl implements Function1 {
    public static final EmptyStateFactory instance = new EmptyStateFactory();


    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        // Hands the context to ContextFactory.create under the parameter name p0 and returns what
        // it builds.
        return ContextFactory.create(context, "p0", context);
    }


    public EmptyStateFactory() {
        super(1, TitlePanel.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }
}
