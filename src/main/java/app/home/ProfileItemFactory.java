/*
 * Creates a new WalletView for the given context on each call, with AppColors.itemBackground as
 * its background color, and returns it as a BaseComponent.
 */
package app.home;

import android.content.Context;

import app.carousel.WalletView;
import app.theme.AppColors;
import app.ui.component.BaseComponent;

public final class ProfileItemFactory extends kotlin.jvm.internal.Lambda<BaseComponent> implements kotlin.jvm.functions.Function1<Context, BaseComponent> {

    public ProfileItemFactory() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public BaseComponent invoke(Context context) {
        Context context2 = context;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context2, "context");
        WalletView walletView = new WalletView(context2);
        walletView.setBackgroundColor(AppColors.itemBackground);
        return walletView;
    }
}
