/*
 * Serves as the button factory handed to single-action views, turning a context into a new button
 * object through ContextFactory.create.
 */
package app.wallet.ui2;

import android.content.Context;

import app.helpers.ContextFactory;
import app.ui.components2.LargeButton;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Function reference to the LargeButton(Context) constructor
public final class ContextServiceFactory extends app.pininput.ViewConstructorReference implements Function1<Context, Object> {
    public static final ContextServiceFactory INSTANCE = new ContextServiceFactory();

    public ContextServiceFactory() {
        // The descriptor records a constructor that takes one Context and returns void, and the
        // arity 1 matches invoke's single parameter.
        super(1, LargeButton.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Context context) {
        return ContextFactory.create(context, "p0", context);
    }
}
