/*
 * Registers a MethodChannel named "app_info" on attach, with a new AppInfoMethodHandler built from
 * the application context, and removes that handler on detach.
 */
package app.flutter.appinfo;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodChannel;

public final class AppInfoPlugin implements FlutterPlugin {
  public MethodChannel channel;

  @Override
  public void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
    Intrinsics.checkNotNullParameter(flutterPluginBinding, "flutterPluginBinding");
    channel = new MethodChannel(flutterPluginBinding.binaryMessenger, "app_info");

    Context context = flutterPluginBinding.applicationContext;
    Intrinsics.checkNotNullExpressionValue(context, "flutterPluginBinding.applicationContext");
    AppInfoMethodHandler handler = new AppInfoMethodHandler(context);

    MethodChannel methodChannel = channel;
    if(methodChannel != null) {
      methodChannel.setMethodCallHandler(handler);
    }else{
      // Not reached here, since channel was assigned just above; the helper throws, so the throw
      // null after it never runs.
      Intrinsics.throwUninitializedPropertyAccessException("channel");
      throw null;
    }
  }

  @Override
  public void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
    Intrinsics.checkNotNullParameter(binding, "binding");
    MethodChannel methodChannel = channel;
    if(methodChannel != null) {
      methodChannel.setMethodCallHandler(null);
    }else{
      // Detaching before any attach leaves channel null and ends here with
      // UninitializedPropertyAccessException.
      Intrinsics.throwUninitializedPropertyAccessException("channel");
      throw null;
    }
  }

}
