package app.provider;

/** A value the asset-pack component's providers hand on to the device wrappers (TextDevice, BitmapDevice). */
public interface DeviceHandle {
}
