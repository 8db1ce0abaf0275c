package tracking;

import com.google.firebase.platforminfo.LibraryVersionComponent;

/**
 * Firebase's platform-info version extractor under the name the merged dispatcher gives it: the
 * device type of a Context ("tv", "watch", "auto", "embedded" or "").
 */
public interface DeviceTypeExtractor extends LibraryVersionComponent.VersionExtractor<Object> {
    String getDeviceType(Object context);

    @Override
    default String extract(Object context) {
        return getDeviceType(context);
    }
}
