/*
 * Contract for navigating to the account screen, given its fragment.
 */
package account2;

import com.rensavan.smartsari.feature.account.presentation.account.AccountFragment;

public interface AccountNavigator {
    void navigateTo(AccountFragment accountFragment);
}
