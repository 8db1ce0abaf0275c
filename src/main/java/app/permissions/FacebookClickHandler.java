/*
 * Answers method-channel calls from the Flutter side: the one method served opens this app's
 * system settings page and reports true, and every other method name gets notImplemented.
 */
package app.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import app.component.ComponentViewUtils;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * Handles the permission channel's calls. Only opening the app's settings is served here; the
 * activity is set while the plugin is attached to one.
 */
public final class FacebookClickHandler implements MethodChannel.MethodCallHandler {
    public final Context context;
    public final ComponentViewUtils settings;
    public final DrawableImageOptions resultListener;
    public final ImageHolderSource services;
    public Activity activity;

    public FacebookClickHandler(Context context, ComponentViewUtils settings, DrawableImageOptions resultListener, ImageHolderSource services) {
        this.context = context;
        this.settings = settings;
        this.resultListener = resultListener;
        this.services = services;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        if (!"openAppSettings".equals(call.method)) {
            result.notImplemented();
            return;
        }
        // The package: uri picks this app's page on the details screen.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
        // FLAG_ACTIVITY_NEW_TASK lets the intent start from a context that need not be an
        // Activity.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // True means the settings screen was launched, not that any permission changed.
        result.success(true);
    }
}
