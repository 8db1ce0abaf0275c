/*
 * Provides a single shared factory that turns any Context into an AppTextView styled with
 * body14Bold.
 */
package app.transaction.history;

import android.content.Context;

import app.theme.TextStyle;
import app.ui.components3.AppTextView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BoldBodyTextFactory extends Lambda<AppTextView> implements Function1<Context, AppTextView> {
    /**
     * Callers reuse this instance, because the factory keeps no per-use state.
     */
    public static final BoldBodyTextFactory instance = new BoldBodyTextFactory();

    public BoldBodyTextFactory() {
        super(1);
    }

    @Override
    public AppTextView invoke(Context o) {
        Context context = o;
        // A null context fails here instead of inside the AppTextView constructor.
        Intrinsics.checkNotNullParameter(context, "it");
        return new AppTextView(context, TextStyle.body14Bold);
    }
}
