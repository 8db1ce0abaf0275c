/*
 * Wraps a non-null File as a Glide Resource so that a decoder can return the file itself. get
 * hands back that same object, the resource class is its runtime class, and recycling does
 * nothing.
 */
package file.loader;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;
import java.util.Objects;

public class FileDataFetcher implements Resource {
    public final Object file;

    public FileDataFetcher(File file) {
        Objects.requireNonNull(file, "Argument must not be null");
        this.file = file;
    }

    @Override
    public final int getSize() {
        // Fixed at one, whatever the file's length on disk.
        return 1;
    }

    @Override
    public void recycle() {
    }

    @Override
    public Class getResourceClass() {
        return this.file.getClass();
    }

    @Override
    public final Object get() {
        return this.file;
    }
}
