/*
 * Given a Context, builds an AppTextView in the TextStyle.body14Bold style. The factory holds no
 * state, so one shared INSTANCE serves every caller.
 */
package app.bills.list;

import android.content.Context;

import app.ui.components3.AppTextView;
import app.theme.TextStyle;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class TextStyleFactory extends Lambda implements Function1 {

    public static final TextStyleFactory INSTANCE = new TextStyleFactory();

    // Context -> View
    @Override
    public Object invoke(Object obj) {
        Context it = (Context) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return new AppTextView(it, TextStyle.body14Bold);
    }

    public TextStyleFactory() {
        super(1);
    }
}
