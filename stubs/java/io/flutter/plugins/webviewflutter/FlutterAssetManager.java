package io.flutter.plugins.webviewflutter;

/** Stand-in for the webview_flutter_android plugin (not served; not the real plugin). */
public abstract class FlutterAssetManager {
    /** Looks asset paths up through the plugin binding's assets. */
    public static class PluginBindingFlutterAssetManager extends FlutterAssetManager {
        public final Object flutterAssets;

        public PluginBindingFlutterAssetManager(Object flutterAssets) {
            this.flutterAssets = flutterAssets;
        }
    }
}
