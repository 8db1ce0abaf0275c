package app.emptystate;

import android.content.Context;

import app.ui.card.PaddedLinearView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Root view factory for EmptyStateInSectionView: each call builds a new PaddedLinearView from the given
 * Context.
 */
public final class ViewFactory extends FunctionReferenceImpl implements Function1 {
    public static final ViewFactory INSTANCE = new ViewFactory();

    public ViewFactory() {
        super(1, PaddedLinearView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        Intrinsics.checkNotNullParameter(context, "p0");
        return new PaddedLinearView(context);
    }
}
