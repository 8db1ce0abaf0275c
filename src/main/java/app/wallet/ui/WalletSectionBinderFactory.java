/*
 * Creates a WalletSectionBinder for a given HeaderStatusViewModel.
 */
package app.wallet.ui;

public interface WalletSectionBinderFactory {
    WalletSectionBinder create(HeaderStatusViewModel walletViewModel);
}
