/*
 * Waits for the screen's context to become available, then injects the screen through its
 * component, cast to GalnorenBrowserScreenInjection. The injected flag on the screen ensures
 * injection runs at most once.
 */
package app.galnoren;

import android.content.Context;

import com.rensavan.smartsari.feature.payment.Hilt_GalnorenBrowserScreen;
import com.rensavan.smartsari.feature.payment.GalnorenBrowserScreen;

import androidx.activity.contextaware.OnContextAvailableListener;

public class GalnorenBrowserScreenInjector implements OnContextAvailableListener {
    public final Hilt_GalnorenBrowserScreen screen;
    @Override
    public void onContextAvailable(Context context) {
        Hilt_GalnorenBrowserScreen hiltScreen = this.screen;
        // Inject only once, on the first available context
        if (!hiltScreen.injected) {
            // The flag is set before the injection call, so any later callback finds it set and
            // skips injection.
            hiltScreen.injected = true;
            ((GalnorenBrowserScreenInjection) hiltScreen.generatedComponent()).injectGalnorenBrowserScreen((GalnorenBrowserScreen) hiltScreen);
        }
    }


    public GalnorenBrowserScreenInjector(Hilt_GalnorenBrowserScreen screen) {
        this.screen = screen;
    }
}
