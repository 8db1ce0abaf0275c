package walletdetaildata;

import androidx.lifecycle.LiveData;

import app.event.EventBridge;

/** What the wallet detail section reads from its host: the entry type (type_cashback, type_withdrawal or an add-balance entry). */
public interface WalletDetailExternalData extends EventBridge {
    LiveData<String> getType();
}
