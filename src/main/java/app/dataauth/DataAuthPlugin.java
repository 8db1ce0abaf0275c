/*
 * Flutter plugin that opens a method channel when attached to an engine and answers calls from the
 * Dart side. Only getPlatformVersion is handled; every other method name gets notImplemented.
 * Detaching clears the handler, so onAttachedToEngine must have run first to set the channel.
 */
package app.dataauth;

import android.os.Build;

import io.flutter.plugin.common.MethodCall;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

import kotlin.jvm.internal.Intrinsics;

import io.flutter.plugin.common.MethodChannel;

public final class DataAuthPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {

    public MethodChannel channel;

    @Override
    public void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
        Intrinsics.checkNotNullParameter(flutterPluginBinding, "flutterPluginBinding");
        channel = new MethodChannel(flutterPluginBinding.binaryMessenger, "data_auth_buka2");
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(result, "result");
        if (Intrinsics.areEqual(call.method, "getPlatformVersion")) {
            // Example: on a device whose release string is 14, the Dart caller receives "Android
            // 14".
            result.success(Intrinsics.stringPlus("Android ", Build.VERSION.RELEASE));
        } else {
            result.notImplemented();
        }
    }

    @Override
    public void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        MethodChannel current = channel;
        if (current == null) {
            // Reached only if detach comes before attach has set the channel, and it throws
            // instead of returning.
            Intrinsics.throwUninitializedPropertyAccessException("channel");
            throw null;
        }
        current.setMethodCallHandler(null);
    }
}
