/*
 * Creates a new TopupLimitInfoView for the given Context on each call, with x8 horizontal and x12
 * vertical spacing. Its title, description and limit text are filled in separately through its
 * state, as LimitInfoConfigurer does.
 */
package app.wallet.addbalance;

import android.content.Context;

import app.wallet.balance.TopupLimitInfoView;
import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HeaderViewFactory extends Lambda implements Function1 {
    public static final HeaderViewFactory INSTANCE = new HeaderViewFactory();

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "it");
        BaseComponent topupLimitInfoView = new TopupLimitInfoView(context);
        topupLimitInfoView.setHorizontalVertical(Spacing.x8, Spacing.x12);
        return topupLimitInfoView;
    }

    public HeaderViewFactory() {
        super(1);
    }
}
