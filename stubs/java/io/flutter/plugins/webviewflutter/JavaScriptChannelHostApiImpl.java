package io.flutter.plugins.webviewflutter;

/** Stand-in for the webview_flutter_android plugin (not served; not the real plugin). */
public class JavaScriptChannelHostApiImpl implements GeneratedAndroidWebView.JavaScriptChannelHostApi {
    @Override
    public void create(Long instanceId, String channelName) {
    }
}
