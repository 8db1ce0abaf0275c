package app.permissions;

/**
 * The permission plugin's result listener (registered for activity and permission results while an
 * activity is attached); ErrorCallback is the camera callbacks' error role.
 */
public final class DrawableImageOptions {

    /** A failed request reports its code and description. */
    public interface ErrorCallback {
        void onError(String errorCode, String errorDescription);
    }
}
