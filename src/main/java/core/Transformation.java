package core;

import android.content.Context;

import gj.t_2;

/**
 * Extends Key, so each transformation writes its own bytes into the disk cache key.
 */
public interface Transformation<T> extends Key {
    t_2<T> transform(
            Context context,
            t_2<T> resource,
            int outWidth,
            int outHeight
    );
}
