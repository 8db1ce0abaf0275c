/*
 * Builds a text view for a Context, using the body14Bold text style, as a one-argument view
 * factory.
 */
package app.balancehistory;

import android.content.Context;

import app.theme.TextStyle;
import app.ui.components3.AppTextView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class BoldLabelFactory extends Lambda implements Function1 {
    /**
     * One shared instance; invoke reads no fields, so callers can reuse this object instead of
     * making new ones.
     */
    public static final BoldLabelFactory instance = new BoldLabelFactory();

    public BoldLabelFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        Context context = (Context) value;
        Intrinsics.checkNotNullParameter(context, "it");
        return new AppTextView(context, TextStyle.body14Bold);
    }
}
