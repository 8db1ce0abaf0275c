package app.permissions;

import android.content.Intent;

import io.flutter.plugin.common.PluginRegistry;

/**
 * The permission plugin's result listener (registered for activity and permission results while an
 * activity is attached); ErrorCallback is the camera callbacks' error role.
 */
public final class DrawableImageOptions implements PluginRegistry.ActivityResultListener, PluginRegistry.RequestPermissionsResultListener {

    /** A failed request reports its code and description. */
    public interface ErrorCallback {
        void onError(String errorCode, String errorDescription);
    }

    /** The plugin starts no requests of its own here, so no activity result is claimed. */
    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    /** Likewise no permission result is claimed. */
    @Override
    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        return false;
    }
}
