package app.provider;

/** The asset-pack component's Text device wrapper around the handle its provider returns. */
public final class TextDevice {
    public final DeviceHandle handle;

    public TextDevice(DeviceHandle handle) {
        this.handle = handle;
    }
}
