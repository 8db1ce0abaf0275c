/*
 * Member-injection entry point for a HowToUseContentFragment instance.
 */
package voucher;

import com.rensavan.smartsari.feature.voucher.presentation.detail.tab_contents.HowToUseContentFragment;

public interface HowToUseInjector {
    void inject(HowToUseContentFragment feature);
}
