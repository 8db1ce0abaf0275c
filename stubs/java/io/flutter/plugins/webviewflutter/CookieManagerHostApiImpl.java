package io.flutter.plugins.webviewflutter;

/** Stand-in for the webview_flutter_android plugin (not served; not the real plugin). */
public class CookieManagerHostApiImpl implements GeneratedAndroidWebView.CookieManagerHostApi {
    @Override
    public void removeAllCookies(GeneratedAndroidWebView.Result<Boolean> result) {
        android.webkit.CookieManager.getInstance().removeAllCookies(result::success);
    }
}
