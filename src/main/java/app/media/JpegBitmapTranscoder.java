package app.media;

import android.graphics.Bitmap;

import androidx.lifecycle.o_2;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import java.io.ByteArrayOutputStream;

public class JpegBitmapTranscoder implements o_2 {
    public final Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    /**
     * Quality 100 is the top of the 0 to 100 scale, so output size is at its largest.
     */
    public final int quality = 100;

    @Override
    public Resource<byte[]> i2(Resource<Bitmap> toTranscode, Options options) {
        final ByteArrayOutputStream os = new ByteArrayOutputStream();
        // The whole JPEG is written to memory before the bytes are copied out.
        toTranscode.get().compress(compressFormat, quality, os);
        toTranscode.c();
        return new oj.b_2(os.toByteArray());
    }
}
