/*
 * Function reference to the PaddedLinearView(Context) constructor. EmptyStateView passes it to its
 * super constructor, so each empty state's outer container is a new PaddedLinearView.
 */
package app.emptystate;

import android.content.Context;

import app.ui.card.PaddedLinearView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class EmptyStateViewFactory extends FunctionReferenceImpl implements Function1 {
    public static final EmptyStateViewFactory INSTANCE = new EmptyStateViewFactory();

    @Override
    public Object invoke(Object value) {
        Context context = (Context) value;
        // Rejects a null context before constructing the view.
        Intrinsics.checkNotNullParameter(context, "p0");
        return new PaddedLinearView(context);
    }

    public EmptyStateViewFactory() {
        super(1, PaddedLinearView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }
}
