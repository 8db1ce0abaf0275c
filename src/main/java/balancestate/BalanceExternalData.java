package balancestate;

import androidx.lifecycle.LiveData;

/** What the balance section reads from its screen: the balance text. */
public interface BalanceExternalData {
    LiveData<String> balance();
}
