/*
 * Injection contract that supplies the browser screen's dependencies.
 */
package webview.injection;

import com.rensavan.smartsari.webview.SmartSariBrowserScreen;

public interface BrowserScreenComponent {
    void inject(SmartSariBrowserScreen browserScreen);
}
