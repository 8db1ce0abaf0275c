/*
 * Connects an "app_tracker" channel to TrackerMethodHandler. MethodChannel builds the handler from
 * the binding's application context, opens the channel on the binding's binaryMessenger, and
 * passes the handler to the channel's b. h passes null to b on the same channel. h must come after
 * MethodChannel, because channel is assigned only there and h throws an uninitialized-property
 * exception while it is null.
 */
package app.tracker.flutter;

import android.content.Context;

import io.flutter.plugin.common.MethodChannel;

public final class AppTrackerPlugin implements pu.a_2 {
    public MethodChannel channel;

    @Override
    public void MethodChannel(pu.a_2.b_2 flutterPluginBinding) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(flutterPluginBinding, "flutterPluginBinding");
        Context applicationContext = flutterPluginBinding.a;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "flutterPluginBinding.applicationContext");
        TrackerMethodHandler trackerMethodHandler = new TrackerMethodHandler(applicationContext);
        wu.b_2 binaryMessenger = flutterPluginBinding.b;
        // The channel name must equal the one used on the Flutter side, or no calls reach the
        // handler.
        MethodChannel methodChannel = new MethodChannel(binaryMessenger, "app_tracker");
        this.channel = methodChannel;
        methodChannel.b(trackerMethodHandler);
    }

    @Override
    public void h(pu.a_2.b_2 flutterPluginBinding) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(flutterPluginBinding, "binding");
        MethodChannel methodChannel = this.channel;
        if (methodChannel != null) {
            methodChannel.b(null);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("channel");
            throw null;
        }
    }
}
