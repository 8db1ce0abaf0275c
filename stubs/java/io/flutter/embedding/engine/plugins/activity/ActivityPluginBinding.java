package io.flutter.embedding.engine.plugins.activity;

import android.app.Activity;

/**
 * Stand-in for the Flutter embedding (io.flutter, not served by any registry; not the real SDK).
 */
public interface ActivityPluginBinding {
    Activity getActivity();
}
