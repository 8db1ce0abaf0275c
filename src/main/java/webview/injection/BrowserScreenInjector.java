/*
 * Listener that injects the browser screen's dependencies when a context becomes available. It
 * asks the screen's generated component to inject the screen, guarded by the screen's injected
 * flag.
 */
package webview.injection;

import android.content.Context;

import com.rensavan.smartsari.webview.Hilt_SmartSariBrowserScreen;
import com.rensavan.smartsari.webview.SmartSariBrowserScreen;

import androidx.activity.contextaware.OnContextAvailableListener;

public class BrowserScreenInjector implements OnContextAvailableListener {
    public final Hilt_SmartSariBrowserScreen screen;

    public BrowserScreenInjector(Hilt_SmartSariBrowserScreen hiltScreen) {
        this.screen = hiltScreen;
    }

    @Override // ContextAvailableListener
    public void onContextAvailable(Context context) {
        Hilt_SmartSariBrowserScreen browserScreen = this.screen;
        // Inject the screen's dependencies only once.
        if (!browserScreen.injected) {
            // The flag is set before injecting, so a repeated callback, even one that arrives
            // during injection, does not inject a second time.
            browserScreen.injected = true;
            ((BrowserScreenComponent) browserScreen.generatedComponent()).inject((SmartSariBrowserScreen) browserScreen);
        }
    }
}
