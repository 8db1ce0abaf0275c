/*
 * Given a Context, builds a BalanceHeaderView, paints it with the header background colour and
 * applies x16 spacing on both the horizontal and the vertical axis before returning it.
 */
package app.wallet.ui;

import android.content.Context;

import app.theme.AppColors;
import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.wallet.balance.BalanceHeaderView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HeaderSectionFactory extends Lambda implements Function1 {

    public HeaderSectionFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        // A null context throws before the view is created.
        Intrinsics.checkNotNullParameter(context, "context");
        BaseComponent balanceHeaderView = new BalanceHeaderView(context);
        balanceHeaderView.applyBackgroundColor(AppColors.HEADER_BACKGROUND);
        Spacing spacing = Spacing.x16;
        balanceHeaderView.applyHorizontalVertical(spacing, spacing);
        return balanceHeaderView;
    }
}
