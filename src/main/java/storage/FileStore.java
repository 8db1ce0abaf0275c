package storage;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Files kept in one folder, read and written as UTF-8.
 */
public class FileStore {
    public static final Charset CHARSET = StandardCharsets.UTF_8;
    public final File dir;

    public FileStore(File dir) {
        this.dir = dir;
    }

    public File resolve(String name) {
        return new File(dir, name);
    }
}
