/*
 * Declares the member injection call for KycBrowserScreen that KycBrowserScreenInjector invokes.
 */
package kyc.browser.di;

import com.rensavan.smartsari.feature.kyc.presentation.browser.KycBrowserScreen;

public interface KycBrowserScreenMembersInjector {
    void injectKycBrowserScreen(KycBrowserScreen screen);
}
