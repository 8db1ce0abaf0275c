/*
 * Injection hook that supplies dependencies to an AccountRouterFragment.
 */
package account.login.async;

import com.rensavan.smartsari.feature.account.presentation.login.AccountRouterFragment;

public interface FragmentInjector {
    void injectFragment(AccountRouterFragment accountRouterFragment);
}
