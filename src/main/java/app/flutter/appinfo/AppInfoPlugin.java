package app.flutter.appinfo;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import pu.FlutterPlugin;
import wu.MethodChannel;

public final class AppInfoPlugin implements FlutterPlugin {
  public MethodChannel channel;

  @Override
  public void f(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
    Intrinsics.H0(flutterPluginBinding, "flutterPluginBinding");
    channel = new MethodChannel(flutterPluginBinding.b, "app_info");

    // This binding context is the one handed to the handler.
    Context context = flutterPluginBinding.a;
    Intrinsics.E0(context, "flutterPluginBinding.applicationContext");
    AppInfoMethodHandler handler = new AppInfoMethodHandler(context);

    MethodChannel methodChannel = channel;
    if(methodChannel != null) {
      methodChannel.setMethodCallHandler(handler);
    }else{
      Intrinsics.D3("channel");
      throw null;
    }
  }

  @Override
  public void h(FlutterPlugin.FlutterPluginBinding binding) {
    Intrinsics.H0(binding, "binding");
    MethodChannel methodChannel = channel;
    if(methodChannel != null) {
      methodChannel.setMethodCallHandler(null);
    }else{
      Intrinsics.D3("channel");
      throw null;
    }
  }

}
