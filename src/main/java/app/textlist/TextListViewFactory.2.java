package app.textlist;

import android.content.Context;

import app.ui.card.PaddedLinearView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to PaddedLinearView's Context constructor. It guarantees the root is a
 * PaddedLinearView, which TextListView2's casts of getRoot() rely on.
 */
public final class TextListViewFactory extends FunctionReferenceImpl
        implements Function1 {
    public static final TextListViewFactory INSTANCE = new TextListViewFactory();

    public TextListViewFactory() {
        super(1, PaddedLinearView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        Intrinsics.checkNotNullParameter(context, "p0");
        return new PaddedLinearView(context);
    }
}
