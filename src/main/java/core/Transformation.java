/*
 * A Key that also transforms a resource for a target width and height.
 */
package core;

import android.content.Context;

import com.bumptech.glide.load.engine.Resource;

public interface Transformation<T> extends Key {
    Resource<T> transform(
            Context context,
            Resource<T> resource,
            int outWidth,
            int outHeight
    );
}
