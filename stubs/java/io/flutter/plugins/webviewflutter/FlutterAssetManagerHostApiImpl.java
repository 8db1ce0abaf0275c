package io.flutter.plugins.webviewflutter;

/** Stand-in for the webview_flutter_android plugin (not served; not the real plugin). */
public class FlutterAssetManagerHostApiImpl {
    public final FlutterAssetManager flutterAssetManager;

    public FlutterAssetManagerHostApiImpl(FlutterAssetManager flutterAssetManager) {
        this.flutterAssetManager = flutterAssetManager;
    }
}
