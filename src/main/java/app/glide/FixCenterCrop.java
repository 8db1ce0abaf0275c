/*
 * Center-crops bitmaps for Glide, but a bitmap that already fits inside the requested size in both
 * dimensions is cropped at its own width to the requested aspect ratio instead of being cropped to
 * the requested size. Every instance compares equal and writes the same identifier bytes into the
 * disk cache key, so Glide treats all of them as one transformation.
 */
package app.glide;

import android.graphics.Bitmap;

import core.Key;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public final class FixCenterCrop extends CenterCrop {
    public static final byte[] ID_BYTES;

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        Intrinsics.checkNotNullParameter(messageDigest, "messageDigest");

        messageDigest.update(ID_BYTES);
    }

    @Override
    public Bitmap transform(BitmapPool pool,
                            Bitmap toTransform,
                            int outWidth,
                            int outHeight) {
        Intrinsics.checkNotNullParameter(pool, "pool");
        Intrinsics.checkNotNullParameter(toTransform, "toTransform");

        // Example: a 200x100 bitmap with a 400x300 target fits, so the crop target becomes 200 by
        // floor(200 / 400 * 300) = 150. The double cast keeps the ratio from truncating to zero,
        // and the width check means this branch only divides by an outWidth at least as large as
        // the bitmap's width.
        return (toTransform.getHeight() <= outHeight) && (toTransform.getWidth() <= outWidth) ?
                super.transform(pool,
                        toTransform,
                        toTransform.getWidth(),
                        (int) Math.floor(((double) toTransform.getWidth() / outWidth) * outHeight)) :
                super.transform(pool, toTransform, outWidth, outHeight);
    }

    public boolean equals(Object other) {
        return other instanceof FixCenterCrop;
    }

    public int hashCode() {
        return 214049950;
    }

    static {
        Charset charset = Key.CHARSET;
        Intrinsics.checkNotNullExpressionValue(charset, "CHARSET");
        byte[] bytes = "com.rensavan.android.lib.ui.glide.FixCenterCrop".getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ID_BYTES = bytes;
    }
}
