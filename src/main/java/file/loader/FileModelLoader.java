/*
 * Glide decoder from File to File that accepts every file under any options and returns it wrapped
 * in FileDataFetcher. The requested width and height are ignored.
 */
package file.loader;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;

public class FileModelLoader implements ResourceDecoder<File, File> {
    @Override
    public boolean handles(File model, Options options) {
        return true;
    }

    @Override
    public Resource decode(File model, int width, int height, Options options) {
        return new FileDataFetcher(model);
    }
}
