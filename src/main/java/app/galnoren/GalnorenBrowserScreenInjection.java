/*
 * Injection entry point that GalnorenBrowserScreenInjector calls through the screen's component.
 */
package app.galnoren;

import com.rensavan.smartsari.feature.payment.GalnorenBrowserScreen;

public interface GalnorenBrowserScreenInjection {
    void injectGalnorenBrowserScreen(GalnorenBrowserScreen screen);
}
