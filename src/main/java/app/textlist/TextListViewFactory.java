/*
 * Acts as a constructor reference to PaddedContainerView(Context). TextListView passes INSTANCE to
 * its superclass, and invoke rejects a null Context through checkNotNullParameter before building
 * the container the list renders into.
 */
package app.textlist;

import android.content.Context;

import app.ui.card.PaddedContainerView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class TextListViewFactory extends FunctionReferenceImpl implements Function1 {

    public static final TextListViewFactory INSTANCE = new TextListViewFactory();

    public TextListViewFactory() {
        super(1, PaddedContainerView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public final Object invoke(Object p1) {
        Context context = (Context) p1;
        Intrinsics.checkNotNullParameter(context, "p0");
        return new PaddedContainerView(context);
    }
}
