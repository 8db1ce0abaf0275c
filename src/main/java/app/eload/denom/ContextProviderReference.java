/*
 * Kotlin function reference to the LargeButton constructor, so that a Context can be turned into a
 * new button through the Function1 interface.
 */
package app.eload.denom;

import android.content.Context;

import app.ui.components2.LargeButton;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ContextProviderReference extends FunctionReferenceImpl implements Function1 {
    public static final ContextProviderReference INSTANCE = new ContextProviderReference();

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "p0");
        return new LargeButton(context);
    }

    public ContextProviderReference() {
        // Arity 1 plus the constructor's JVM signature describe the referenced member. No receiver
        // is bound, so the shared INSTANCE works for any context.
        super(1, LargeButton.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }
}
