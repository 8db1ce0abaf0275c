package app.home;

import app.carousel.WalletView;

public final class ProfileAvatarBinder extends gw.j implements fw.l_2<WalletView.WalletState, uv.l_2> {
    public final HomeSectionBuilder $builder;

    public ProfileAvatarBinder(HomeSectionBuilder homeSectionBuilder) {
        super(1);
        this.$builder = homeSectionBuilder;
    }

    @Override // fw.l_2
    public uv.l_2 invoke(WalletView.WalletState walletState) {
        WalletView.WalletState walletState2 = walletState;
        fs.b_2.H0(walletState2, "$this$newItem");
        // Reads toolbarBackground at bind time. It stays null until HomeSectionBuilder.bind has
        // loaded the drawable.
        walletState2.backgroundProperty.set(this.$builder.toolbarBackground);
        return uv.l_2.a;
    }
}
