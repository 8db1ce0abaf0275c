package addbalance;

import com.rensavan.smartsari.feature.wallet.presentation.add_balance.AddBalanceFragment;

/**
 * Injects the members of AddBalanceFragment (the Hilt-generated fragment injector).
 */
public interface AddBalanceFragment_GeneratedInjector {
    void bindFragment(AddBalanceFragment fragment);
}
