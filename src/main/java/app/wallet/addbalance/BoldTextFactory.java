/*
 * Stateless factory that creates an AppTextView in the body 16 bold text style for the Context it
 * receives. Its shared INSTANCE is handed to components that need a text view builder, as
 * DialogBuilderFactory does.
 */
package app.wallet.addbalance;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.theme.TextStyle;
import app.ui.components3.AppTextView;

public final class BoldTextFactory extends Lambda implements Function1 {
    public static final BoldTextFactory INSTANCE = new BoldTextFactory();

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "it");
        return new AppTextView(context, TextStyle.body16Bold);
    }

    public BoldTextFactory() {
        super(1);
    }
}
