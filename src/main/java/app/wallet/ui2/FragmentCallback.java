/*
 * Declares one callback that receives the wallet fragment to bind to.
 */
package app.wallet.ui2;

import com.rensavan.smartsari.feature.wallet.presentation.wallet.WalletFragment;

public interface FragmentCallback {
    void bindFragment(WalletFragment walletFragment);
}
