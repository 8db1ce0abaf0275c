/*
 * Stateless factory that creates an AppTextView in the caption 12 medium text style for the given
 * Context. RowViewFactory passes the shared INSTANCE to each ImageSelectionBlock so it can build
 * that tile's text view.
 */
package app.wallet.addbalance;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.theme.TextStyle;
import app.ui.components3.AppTextView;

public final class Caption12MediumTextFactory extends Lambda implements Function1 {
    public static final Caption12MediumTextFactory INSTANCE = new Caption12MediumTextFactory();

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "it");
        return new AppTextView(context, TextStyle.caption12Medium);
    }

    public Caption12MediumTextFactory() {
        super(1);
    }
}
