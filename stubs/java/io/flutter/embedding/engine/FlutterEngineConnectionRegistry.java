package io.flutter.embedding.engine;

import android.app.Activity;

import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.PluginRegistry;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the Flutter embedding (io.flutter, not served by any registry; not the real SDK).
 * The engine's activity binding keeps the plugins' result listeners in plain sets.
 */
public class FlutterEngineConnectionRegistry {
    public static class FlutterEngineActivityPluginBinding implements ActivityPluginBinding {
        public final Activity activity;
        public final Set<PluginRegistry.ActivityResultListener> onActivityResultListeners = new HashSet<>();
        public final Set<PluginRegistry.RequestPermissionsResultListener> onRequestPermissionsResultListeners = new HashSet<>();

        public FlutterEngineActivityPluginBinding(Activity activity) {
            this.activity = activity;
        }

        @Override
        public Activity getActivity() {
            return activity;
        }
    }
}
