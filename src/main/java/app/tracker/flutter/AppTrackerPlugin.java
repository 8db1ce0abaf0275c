package app.tracker.flutter;

import android.content.Context;

import wu.f;

/**
 * Registers the "app_tracker" method channel with a TrackerMethodHandler on attach and clears the
 * handler on detach.
 */
public final class AppTrackerPlugin implements pu.a_2 {
    public f channel;

    @Override
    public void f(pu.a_2.b_2 flutterPluginBinding) {
        fs.b_2.H0(flutterPluginBinding, "flutterPluginBinding");
        Context applicationContext = flutterPluginBinding.a;
        fs.b_2.E0(applicationContext, "flutterPluginBinding.applicationContext");
        TrackerMethodHandler trackerMethodHandler = new TrackerMethodHandler(applicationContext);
        wu.b_2 binaryMessenger = flutterPluginBinding.b;
        // The name must match the channel name used on the Dart side.
        f methodChannel = new f(binaryMessenger, "app_tracker");
        this.channel = methodChannel;
        methodChannel.b(trackerMethodHandler);
    }

    @Override
    public void h(pu.a_2.b_2 flutterPluginBinding) {
        fs.b_2.H0(flutterPluginBinding, "binding");
        f methodChannel = this.channel;
        if (methodChannel != null) {
            // Detaching before any attach fails here because channel is still unset.
            methodChannel.b(null);
        } else {
            fs.b_2.D3("channel");
            throw null;
        }
    }
}
