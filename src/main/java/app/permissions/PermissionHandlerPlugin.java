/*
 * Connects a Flutter method channel to a request handler and keeps one shared listener object for
 * activity and permission results. On engine attach it builds the channel and handler and passes
 * the listener to the handler. On activity attach it gives the handler the current activity and
 * registers the listener on the binding; activity detach reverses both steps. The
 * configuration-change callbacks simply run the normal attach and detach paths.
 */
package app.permissions;

import android.app.Activity;
import android.content.Context;

import app.component.ComponentViewUtils;
import io.flutter.embedding.engine.FlutterEngineConnectionRegistry;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

/** PermissionPlugin */
public final class PermissionHandlerPlugin implements FlutterPlugin, ActivityAware {
  public MethodChannel channel;
  public ActivityPluginBinding binding;
  public FacebookClickHandler handler;
  /// Registered as both activity result and permission result listener while attached to an activity
  public final DrawableImageOptions activityResultListener =
      new DrawableImageOptions();

  @Override
  public void onAttachedToActivity(ActivityPluginBinding binding) {
    // Reads the activity from the engine's concrete binding type, so any other
    // ActivityPluginBinding implementation would fail this cast.
    final Activity activity =
        ((FlutterEngineConnectionRegistry.FlutterEngineActivityPluginBinding) binding).activity;

    // The handler exists only after onAttachedToEngine, so an activity attach that comes first
    // leaves it without an activity.
    if (handler != null) {
      handler.activity = activity;
    }

    this.binding = binding;
    ((FlutterEngineConnectionRegistry.FlutterEngineActivityPluginBinding) binding)
        .onActivityResultListeners
        .add(this.activityResultListener);

    ((FlutterEngineConnectionRegistry.FlutterEngineActivityPluginBinding) this.binding)
        .onRequestPermissionsResultListeners
        .add(this.activityResultListener);
  }

  @Override
  public void onDetachedFromActivity() {
    if (handler != null) {
      handler.activity = null;
    }

    // Skips listener removal when no activity attach has happened yet.
    if (this.binding != null) {
      ActivityPluginBinding activityPluginBinding = this.binding;
      ((FlutterEngineConnectionRegistry.FlutterEngineActivityPluginBinding) activityPluginBinding)
          .onActivityResultListeners
          .remove(this.activityResultListener);

      ((FlutterEngineConnectionRegistry.FlutterEngineActivityPluginBinding) this.binding)
          .onRequestPermissionsResultListeners
          .remove(this.activityResultListener);
    }
  }

  @Override
  public void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
    this.onAttachedToActivity(binding);
  }

  @Override
  public void onDetachedFromActivityForConfigChanges() {
    this.onDetachedFromActivity();
  }

  @Override
  public void onAttachedToEngine(FlutterPluginBinding binding) {
    final Context context = binding.applicationContext;
    final BinaryMessenger messenger = binding.binaryMessenger;

    this.channel =
        new MethodChannel(messenger, "flutter.baseflow.com/permissions/methods");
    // The same listener instance that the activity binding gets is handed to the handler, so both
    // share it.
    this.handler =
        new FacebookClickHandler(
            context,
            new ComponentViewUtils(),
            this.activityResultListener,
            new ImageHolderSource());

    this.channel.setMethodCallHandler(handler);
  }

  @Override
  public void onDetachedFromEngine(FlutterPluginBinding binding) {
    // Unhooks the handler before dropping the references, so no further channel calls reach it.
    channel.setMethodCallHandler(null);
    channel = null;
    handler = null;
  }
}
