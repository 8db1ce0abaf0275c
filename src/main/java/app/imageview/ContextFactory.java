/*
 * Function reference to the PaddedContainerView constructor, shared as one instance, that turns a
 * Context into a new container view. The super arguments describe that constructor target to the
 * Kotlin function-reference base class.
 */
package app.imageview;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.ui.card.PaddedContainerView;

public final class ContextFactory extends FunctionReferenceImpl implements Function1 {
    public static final ContextFactory INSTANCE = new ContextFactory();

    @Override
    public Object invoke(Object o) {
        Context p0 = (Context) o;
        Intrinsics.checkNotNullParameter(p0, "p0");

        return new PaddedContainerView(p0);
    }

    public ContextFactory() {
        super(1, PaddedContainerView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }
}
