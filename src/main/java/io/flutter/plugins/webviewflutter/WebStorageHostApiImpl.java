package io.flutter.plugins.webviewflutter;

import androidx.appcompat.widget.w_2;

/**
 * Stand-in for the Flutter webview plugin's WebStorageHostApiImpl (not the real plugin, which no
 * registry serves); in the app's sources because its instance manager is the project's merged w_2:
 * instanceManager keeps the WebStorage instances by id, webStorageCreator makes them.
 */
public class WebStorageHostApiImpl implements GeneratedAndroidWebView.WebStorageHostApi {
    public final w_2 instanceManager;
    public final Object webStorageCreator;

    public WebStorageHostApiImpl(w_2 instanceManager, Object webStorageCreator) {
        this.instanceManager = instanceManager;
        this.webStorageCreator = webStorageCreator;
    }
}
