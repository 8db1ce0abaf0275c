/*
 * View factory that builds a new AppTextView in the subheading18 text style for the context it
 * receives. It holds no state, so one shared INSTANCE serves every caller.
 */
package voucher.detail.bind;

import android.content.Context;
import app.theme.TextStyle;
import app.ui.components3.AppTextView;

public final class SubheadingFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final SubheadingFactory INSTANCE = new SubheadingFactory();

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context)obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "it");
        return new AppTextView(context, TextStyle.subheading18);
    }

    public SubheadingFactory() {
        super(1);
    }
}
