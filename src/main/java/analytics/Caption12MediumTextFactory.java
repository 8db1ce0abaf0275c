/*
 * Singleton function that builds an AppTextView styled with the caption12Medium text style for
 * whatever Context it is given.
 */
package analytics;

import android.content.Context;

import app.theme.TextStyle;
import app.ui.components3.AppTextView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class Caption12MediumTextFactory extends Lambda<AppTextView> implements Function1<Context, AppTextView> {
    /**
     * The function keeps no state, so one shared instance is enough; MatchWrapLayoutFactory passes
     * it to ImageSelectionBlock as its text factory.
     */
    public static final Caption12MediumTextFactory INSTANCE = new Caption12MediumTextFactory();
    @Override
    public AppTextView invoke(Context context) {
        Intrinsics.checkNotNullParameter(context, "it");
        return new AppTextView(context, TextStyle.caption12Medium);
    }

    public Caption12MediumTextFactory() {
        super(1);
    }
}
