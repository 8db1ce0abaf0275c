package walletdetail;

import walletdetaildata.WalletDetailState;
import walletdetaildata.WalletDetailExternalData;

import state.StateHolder;

/** The wallet detail section: its title follows the entry type. */
public class WalletDetailStateHolder extends StateHolder<WalletDetailState, WalletDetailExternalData> {
    public WalletDetailStateHolder(WalletDetailState initialState) {
        super(initialState);
    }
}
