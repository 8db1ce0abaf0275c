package io.flutter.plugins.webviewflutter;

/** Stand-in for the webview_flutter_android plugin (not served; not the real plugin). */
public class WebChromeClientHostApiImpl implements GeneratedAndroidWebView.WebChromeClientHostApi {
    @Override
    public void create(Long instanceId, Long webViewClientInstanceId) {
    }
}
