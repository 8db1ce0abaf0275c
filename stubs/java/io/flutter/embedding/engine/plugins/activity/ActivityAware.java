package io.flutter.embedding.engine.plugins.activity;

/**
 * Stand-in for the Flutter embedding (io.flutter, not served by any registry; not the real SDK).
 */
public interface ActivityAware {
    void onAttachedToActivity(ActivityPluginBinding binding);

    void onDetachedFromActivityForConfigChanges();

    void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding);

    void onDetachedFromActivity();
}
