package app.provider;

/** The asset-pack component's Bitmap device wrapper around the handle its provider returns. */
public final class BitmapDevice {
    public final DeviceHandle handle;

    public BitmapDevice(DeviceHandle handle) {
        this.handle = handle;
    }
}
