package app.transaction.history;

import android.content.Context;

import app.theme.TextStyle;
import app.ui.components3.AppTextView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a new bold 14 body text view for each context. It holds no state, so one shared instance
 * serves all callers.
 */
public final class BoldBodyTextFactory extends Lambda implements Function1 {
    public static final BoldBodyTextFactory instance = new BoldBodyTextFactory();

    public BoldBodyTextFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        Intrinsics.checkNotNullParameter(context, "it");
        return new AppTextView(context, TextStyle.body14Bold);
    }
}
