/*
 * Injects dependencies into the KYC browser screen when a Context becomes available. It uses the
 * screen's generated component as a KycBrowserScreenMembersInjector, and the injected flag makes
 * the injection happen only once.
 */
package kyc.browser.di;

import android.content.Context;

import com.rensavan.smartsari.feature.kyc.presentation.browser.Hilt_KycBrowserScreen;
import com.rensavan.smartsari.feature.kyc.presentation.browser.KycBrowserScreen;

import androidx.activity.contextaware.OnContextAvailableListener;

public class KycBrowserScreenInjector implements OnContextAvailableListener {
    public final Hilt_KycBrowserScreen screen;

    public KycBrowserScreenInjector(Hilt_KycBrowserScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before injecting, so a second context callback does nothing.
        if (!screen.injected) {
            screen.injected = true;
            ((KycBrowserScreenMembersInjector) screen.generatedComponent()).injectKycBrowserScreen((KycBrowserScreen) screen);
        }
    }
}
