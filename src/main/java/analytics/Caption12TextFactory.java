/*
 * Singleton function that builds an AppTextView in the caption12 text style for the given Context.
 */
package analytics;

import android.content.Context;

import app.theme.TextStyle;
import app.ui.components3.AppTextView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class Caption12TextFactory extends Lambda<AppTextView> implements Function1<Context, AppTextView> {
    /**
     * The function is stateless, so this one instance is reused; ContextBoundDialogFactory hands
     * it to TextBlockView as its text factory.
     */
    public static final Caption12TextFactory INSTANCE = new Caption12TextFactory();
    @Override
    public AppTextView invoke(Context context) {
        Intrinsics.checkNotNullParameter(context, "it");
        return new AppTextView(context, TextStyle.caption12);
    }

    public Caption12TextFactory() {
        super(1);
    }
}
