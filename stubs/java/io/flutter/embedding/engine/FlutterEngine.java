/*
 * Runs no Dart code, and destroy skips the detach from the activity that the real engine makes
 * first.
 */
package io.flutter.embedding.engine;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;

/**
 * Stand-in for the Flutter embedding (io.flutter, not served by any registry; not the real SDK).
 * Holds the plugins and the messenger their channels register on; runs no Dart code.
 */
public class FlutterEngine {
    private final Context context;
    private final DartExecutor dartExecutor = new DartExecutor();
    private final Plugins plugins = new Plugins();

    public FlutterEngine(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public Plugins getPlugins() {
        return plugins;
    }

    public void destroy() {
        plugins.removeAll();
    }

    /** The engine's plugin registry. */
    public final class Plugins {
        private final List<FlutterPlugin> added = new ArrayList<>();

        /**
         * The real registry skips a plugin whose class is already added and attaches a late plugin
         * to a current activity, but this stub does neither.
         */
        public void add(FlutterPlugin plugin) {
            added.add(plugin);
            plugin.onAttachedToEngine(new FlutterPlugin.FlutterPluginBinding(context, FlutterEngine.this, dartExecutor));
        }

        public boolean has(Class<? extends FlutterPlugin> type) {
            for (FlutterPlugin plugin : added) {
                if (type.isInstance(plugin)) {
                    return true;
                }
            }
            return false;
        }

        /** One binding for every plugin, the engine's own (the permission plugin keeps listeners in it). */
        public void attachToActivity(final Activity activity) {
            ActivityPluginBinding binding = new FlutterEngineConnectionRegistry.FlutterEngineActivityPluginBinding(activity);
            for (FlutterPlugin plugin : added) {
                if (plugin instanceof ActivityAware) {
                    ((ActivityAware) plugin).onAttachedToActivity(binding);
                }
            }
        }

        public void detachFromActivity() {
            for (FlutterPlugin plugin : added) {
                if (plugin instanceof ActivityAware) {
                    ((ActivityAware) plugin).onDetachedFromActivity();
                }
            }
        }

        public void removeAll() {
            for (FlutterPlugin plugin : added) {
                plugin.onDetachedFromEngine(new FlutterPlugin.FlutterPluginBinding(context, FlutterEngine.this, dartExecutor));
            }
            added.clear();
        }
    }
}
