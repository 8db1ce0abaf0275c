/*
 * Binds the nav bar's state: the title comes from the wallet string resource and the back click
 * goes to a new BackClickHandler for this fragment.
 */
package app.wallet.ui2;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.wallet.presentation.wallet.WalletFragment;

import app.navbar.NavBarView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WalletTitleBinder extends Lambda<Unit> implements Function1<NavBarView.NavBarState, Unit> {
    public final WalletFragment this$0;

    public WalletTitleBinder(WalletFragment walletFragment) {
        super(1);
        this.this$0 = walletFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(NavBarView.NavBarState navBarState) {
        Intrinsics.checkNotNullParameter(navBarState, "$this$bind");
        // The title is written into the nested title state, not onto the nav bar state itself.
        navBarState.titleState.text = this.this$0.getString(R.string.shared_res_wallet);
        navBarState.backClick = new BackClickHandler(this.this$0);
        return Unit.INSTANCE;
    }
}
