/*
 * Creates a new WalletSummaryView for the given context on each call; buildBalanceSection pairs it
 * with the number 603 in the balance MoleculeItem.
 */
package app.home;

import android.content.Context;

import app.carousel.WalletSummaryView;

public final class BalanceItemFactory extends kotlin.jvm.internal.Lambda<WalletSummaryView> implements kotlin.jvm.functions.Function1<Context, WalletSummaryView> {

    public BalanceItemFactory() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public WalletSummaryView invoke(Context context) {
        Context context2 = context;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context2, "context");
        return new WalletSummaryView(context2);
    }
}
