package app.image2;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/** Decodes ImageDecoder sources into bitmaps whose resources return them to the given pool. */
public final class BitmapImageDecoderResourceDecoder extends BitmapImageDecoder<Bitmap> {
   public final BitmapPool bitmapPool;

   public BitmapImageDecoderResourceDecoder(BitmapPool bitmapPool) {
      this.bitmapPool = bitmapPool;
   }
}
