package imageloading;

import java.io.File;

/**
 * The file helper the thumbnail decoder config shares (one default instance): whether a file
 * exists and how long it is. The constructor's argument is an unused marker (null).
 */
public final class ImageLoader {
    public ImageLoader(Object marker) {
    }

    public boolean exists(File file) {
        return file.exists();
    }

    public long length(File file) {
        return file.length();
    }
}
