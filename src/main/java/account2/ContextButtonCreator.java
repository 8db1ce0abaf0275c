/*
 * Function reference to CellActionView's Context constructor. Each invoke returns a new
 * CellActionView with no spacing or colours applied, unlike ContextWidgetFactory.
 */
package account2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import app.blocks.CellActionView;

public final class ContextButtonCreator extends FunctionReferenceImpl implements Function1 {
    public static final ContextButtonCreator INSTANCE = new ContextButtonCreator();

    @Override
    public Object invoke(Object obj) {
        Context p0 = (Context)obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        return new CellActionView(p0);
    }

    public ContextButtonCreator() {
        // The arguments describe the referenced target: arity 1, the owner class, and the
        // constructor's name and JVM signature.
        super(1, CellActionView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }
}
