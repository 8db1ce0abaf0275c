package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugins.GeneratedPluginRegistrant;

/**
 * Stand-in for the Flutter embedding (io.flutter, not served by any registry; not the real SDK).
 * Creates an engine, registers the app's plugins on it and attaches them to this activity. The
 * intent extras "route" and "destroy_engine_with_activity" are read as the real activity reads them.
 */
public class FlutterActivity extends Activity {
    private FlutterEngine flutterEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flutterEngine = provideFlutterEngine(this);
        if (flutterEngine == null) {
            flutterEngine = new FlutterEngine(this);
        }
        GeneratedPluginRegistrant.registerWith(flutterEngine);
        configureFlutterEngine(flutterEngine);
        flutterEngine.getPlugins().attachToActivity(this);
        setContentView(new FrameLayout(this));
    }

    public FlutterEngine provideFlutterEngine(android.content.Context context) {
        return null;
    }

    public void configureFlutterEngine(FlutterEngine flutterEngine) {
    }

    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }

    public String getInitialRoute() {
        String route = getIntent() != null ? getIntent().getStringExtra("route") : null;
        return route != null ? route : "/";
    }

    public boolean shouldDestroyEngineWithHost() {
        return getIntent() == null || getIntent().getBooleanExtra("destroy_engine_with_activity", true);
    }

    @Override
    protected void onDestroy() {
        if (flutterEngine != null) {
            flutterEngine.getPlugins().detachFromActivity();
            if (shouldDestroyEngineWithHost()) {
                flutterEngine.destroy();
            }
        }
        super.onDestroy();
    }
}
