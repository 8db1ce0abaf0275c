package io.flutter.plugins;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.plugins.FlutterPlugin;

/**
 * Stand-in for the Flutter embedding (io.flutter, not served by any registry; not the real SDK).
 * Flutter's build generates this class for the app; here it adds the app's plugins, each found
 * by name, so a plugin missing from the build is skipped.
 */
public final class GeneratedPluginRegistrant {
    private static final String[] PLUGINS = {
            "app.flutter.appinfo.AppInfoPlugin",
            "app.tracker.flutter.AppTrackerPlugin",
            "app.dataauth.DataAuthPlugin",
            "com.rensavan.smartsari.secure_session_pref.SecureSessionPrefPlugin",
            "app.permissions.PermissionHandlerPlugin",
    };

    private GeneratedPluginRegistrant() {
    }

    public static void registerWith(FlutterEngine flutterEngine) {
        for (String name : PLUGINS) {
            try {
                flutterEngine.getPlugins().add((FlutterPlugin) Class.forName(name).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException | ClassCastException e) {
                // not in the build
            }
        }
    }
}
