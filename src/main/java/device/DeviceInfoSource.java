package device;

/** Where the device's id comes from, for queries that are tagged with it. */
public interface DeviceInfoSource {
    String getDeviceId();
}
