/*
 * Binder for a WalletView state that sets only its background binding to the builder's
 * toolbarBackground. That drawable is loaded in HomeSectionBuilder.bind, so binding earlier passes
 * null.
 */
package app.home;

import app.carousel.WalletView;

public final class ProfileAvatarBinder extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<WalletView.WalletState, kotlin.Unit> {
    public final HomeSectionBuilder $builder;

    public ProfileAvatarBinder(HomeSectionBuilder homeSectionBuilder) {
        super(1);
        this.$builder = homeSectionBuilder;
    }

    @Override // kotlin.jvm.functions.Function1
    public kotlin.Unit invoke(WalletView.WalletState walletState) {
        WalletView.WalletState walletState2 = walletState;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(walletState2, "$this$newItem");
        walletState2.backgroundProperty.set(this.$builder.toolbarBackground);
        return kotlin.Unit.INSTANCE;
    }
}
