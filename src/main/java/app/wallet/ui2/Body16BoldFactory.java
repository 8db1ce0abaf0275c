/*
 * Creates text views in the bold 16 body style for a text block.
 */
package app.wallet.ui2;

import android.content.Context;

import app.theme.TextStyle;
import app.ui.components3.AppTextView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class Body16BoldFactory extends Lambda<AppTextView> implements Function1<Context, AppTextView> {
    /**
     * Context captured when the factory is built; invoke builds each view with it.
     */
    public final Context $context;

    public Body16BoldFactory(Context context) {
        super(1);
        this.$context = context;
    }

    @Override // kotlin.jvm.functions.Function1
    public final AppTextView invoke(Context context) {
        // The argument is only null-checked; the view is built with the captured context instead.
        Intrinsics.checkNotNullParameter(context, "it");
        return new AppTextView(this.$context, TextStyle.body16Bold);
    }
}
