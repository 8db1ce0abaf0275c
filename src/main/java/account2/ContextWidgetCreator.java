/*
 * Function reference to HomeNudgeView's Context constructor. Each invoke returns a new,
 * unconfigured nudge view, which LoginItemBinder later fills through its NudgeState.
 */
package account2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import app.carousel.HomeNudgeView;

public final class ContextWidgetCreator extends FunctionReferenceImpl implements Function1 {
    public static final ContextWidgetCreator INSTANCE = new ContextWidgetCreator();

    @Override
    public Object invoke(Object obj) {
        Context p0 = (Context)obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        return new HomeNudgeView(p0);
    }

    public ContextWidgetCreator() {
        // The arguments describe the referenced target: arity 1, the owner class, and the
        // constructor's name and JVM signature taking a Context.
        super(1, HomeNudgeView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }
}
