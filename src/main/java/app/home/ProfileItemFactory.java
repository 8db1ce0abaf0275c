package app.home;

import android.content.Context;

import app.carousel.WalletView;
import app.theme.AppColors;
import app.ui.component.BaseComponent;

public final class ProfileItemFactory extends gw.j implements fw.l_2<Context, BaseComponent> {

    public ProfileItemFactory() {
        super(1);
    }

    @Override // fw.l_2
    public BaseComponent invoke(Context context) {
        Context context2 = context;
        fs.b_2.H0(context2, "context");
        // Each call creates a new wallet view with the shared item background colour.
        WalletView walletView = new WalletView(context2);
        walletView.setBackgroundColor(AppColors.itemBackground);
        return walletView;
    }
}
