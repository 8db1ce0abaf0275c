/*
 * Member-injection entry point for TermsAndConditionsContentFragment, with one inject method like
 * HowToUseInjector.
 */
package voucher;

import com.rensavan.smartsari.feature.voucher.presentation.detail.tab_contents.TermsAndConditionsContentFragment;

public interface TermsAndConditionsInjector {
    void inject(TermsAndConditionsContentFragment feature);
}
