package core;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

/**
 * Decodes data of type {@code T} into a resource of type {@code Z}.
 *
 * @param <T> The type of the data being decoded.
 * @param <Z> The type of the decoded resource.
 */
public interface ResourceDecoder<T, Z> {

    /** Returns true if this decoder can decode the given source with the given options. */
    boolean handles(T source, Options options) throws IOException;

    /** Decodes the given source at the requested size with the given options. */
    Resource<Z> decode(T source, int outWidth, int outHeight, Options options) throws IOException;
}
