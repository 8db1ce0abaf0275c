/*
 * Stateless factory that takes a Context and builds an AppTextView in the TextStyle.body14Bold
 * style. The shared INSTANCE can be reused because it holds no fields.
 */
package app.wallet.withdraw;

import android.content.Context;

import app.ui.components3.AppTextView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import app.theme.TextStyle;

public final class BodyBoldStyleFactory extends Lambda implements Function1 {
    public static final BodyBoldStyleFactory INSTANCE = new BodyBoldStyleFactory();

    public BodyBoldStyleFactory() {
        super(1);
    }

    @Override // functions.Function1
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "it");
        // Each call creates a new view, so every caller gets its own instance.
        return new AppTextView(context, TextStyle.body14Bold);
    }
}
