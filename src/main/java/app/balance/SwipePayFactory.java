/*
 * View factory for the swipe-to-pay row built in CheckoutSection.bind: it makes a new
 * SwipeButtonView from the given Context and rejects a null Context first.
 */
package app.balance;

import android.content.Context;
import app.ui.components.SwipeButtonView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SwipePayFactory extends Lambda<SwipeButtonView> implements Function1<Context, SwipeButtonView> {
    public SwipePayFactory() {
        super(1);
    }

    @Override
    public SwipeButtonView invoke(Context context) {
        Context context2 = context;
        Intrinsics.checkNotNullParameter(context2, "context");
        return new SwipeButtonView(context2);
    }
}
