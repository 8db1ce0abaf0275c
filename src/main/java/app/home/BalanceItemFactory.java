package app.home;

import android.content.Context;

import app.carousel.WalletSummaryView;

public final class BalanceItemFactory extends gw.j implements fw.l_2<Context, WalletSummaryView> {

    public BalanceItemFactory() {
        super(1);
    }

    @Override // fw.l_2
    public WalletSummaryView invoke(Context context) {
        Context context2 = context;
        fs.b_2.H0(context2, "context");
        // No background colour is set here, unlike the other item factories.
        return new WalletSummaryView(context2);
    }
}
