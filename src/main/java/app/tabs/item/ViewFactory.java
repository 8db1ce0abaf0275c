/*
 * Singleton Kotlin function reference to the PaddedLinearView constructor. BaseTabItem passes
 * INSTANCE to its superclass, so invoke builds the container from the given Context.
 */
package app.tabs.item;

import android.content.Context;

import app.ui.card.PaddedLinearView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ViewFactory extends FunctionReferenceImpl implements Function1 {

    public static final ViewFactory INSTANCE = new ViewFactory();

    public ViewFactory() {
        // These arguments describe the referenced member: arity 1, the owner class, and its
        // constructor name and JVM signature.
        super(1, PaddedLinearView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        Context context = (Context) p1;
        Intrinsics.checkNotNullParameter(context, "p0");
        return new PaddedLinearView(context);
    }
}
