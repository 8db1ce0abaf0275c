/*
 * Turns a one-argument function call into a build from a Context. invoke casts its argument to
 * Context and delegates to ContextFactory.create, passing that context twice with the name "p0",
 * and returns the result unchanged.
 */
package app.invoice.input;

import android.content.Context;

import shared.ContextFactory;
import app.ui.components2.LargeButton;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Function reference to the LargeButton(Context) constructor.
public final class ContextBinderFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * The reference holds no per-call state, so one instance is made statically and shared.
     */
    public static final ContextBinderFunction INSTANCE;

    static {
        ContextBinderFunction contextBinderFunction = new ContextBinderFunction();

        INSTANCE = contextBinderFunction;
    }

    @Override
    public final Object invoke(Object input) {
        Context context = (Context)input;
        return ContextFactory.create(context, "p0", context);
    }

    public ContextBinderFunction() {
        super(1, LargeButton.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }
}
