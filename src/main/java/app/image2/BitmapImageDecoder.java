/*
 * Decodes an ImageDecoder source into a Glide bitmap resource and applies Glide's decode options
 * while the image header is read. decode casts its source and hands it to decodeBitmap. That
 * method reads the decode format, downsample strategy, hardware flag and preferred color space
 * from the options. It then decodes with a header listener that picks the allocator, memory
 * policy, target size and color space. The bitmap is wrapped in a BitmapResource backed by the
 * bitmap pool of the concrete subclass, which must be a BitmapImageDecoderResourceDecoder.
 */
package app.image2;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.util.Log;
import android.util.Size;

import com.bumptech.glide.load.DecodeFormat;
import core.Options;
import com.bumptech.glide.load.PreferredColorSpace;
import core.ResourceDecoder;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

import app.image2.BitmapImageDecoderResourceDecoder;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.HardwareConfigState;

public abstract class BitmapImageDecoder<T> implements ResourceDecoder {
   public final HardwareConfigState bitmapSizeChecker = HardwareConfigState.getInstance();

   public final Resource<T> decodeBitmap(ImageDecoder.Source source, final int requestedWidth, final int requestedHeight, Options options) throws IOException {
      final DecodeFormat decodeFormat = options.get(Downsampler.DECODE_FORMAT);
      final DownsampleStrategy strategy = options.get(DownsampleStrategy.OPTION);
      final boolean allowHardware;
      // An absent hardware option counts as false, so hardware allocation is then never chosen.
      if(options.get(Downsampler.ALLOW_HARDWARE_CONFIG) != null && options.get(Downsampler.ALLOW_HARDWARE_CONFIG).booleanValue()) {
         allowHardware = true;
      } else {
         allowHardware = false;
      }

      final PreferredColorSpace desiredColorSpace = options.get(Downsampler.PREFERRED_COLOR_SPACE);
      // The listener runs after the header is read and before the pixels are decoded, so the
      // allocator, size and color space it sets shape the decoded bitmap.
      ImageDecoder.OnHeaderDecodedListener listener = new ImageDecoder.OnHeaderDecodedListener() {
         @Override
         @SuppressLint({"Override"})
         public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source headerSource) {
            // 3 = ALLOCATOR_HARDWARE, 1 = ALLOCATOR_SOFTWARE
            if(BitmapImageDecoder.this.bitmapSizeChecker.isHardwareConfigAllowed(requestedWidth, requestedHeight, allowHardware, false)) {
               decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
            } else {
               decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
            }

            // 0 = MEMORY_POLICY_LOW_RAM
            if(decodeFormat == DecodeFormat.PREFER_RGB_565) {
               // The low-RAM memory policy is requested only for PREFER_RGB_565; every other
               // format keeps the decoder's default policy.
               decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
            }

            decoder.setOnPartialImageListener(new ImageDecoder.OnPartialImageListener() {
               @Override
               public boolean onPartialImage(ImageDecoder.DecodeException exception) {
                  // Returning false stops decoding on incomplete input, so decodeBitmap throws
                  // instead of returning a partly filled bitmap.
                  return false;
               }
            });
            Size size = info.getSize();
            int targetWidth = requestedWidth;
            // A requested side of Integer.MIN_VALUE is replaced by the image's own width, so the
            // strategy then scales against the full size.
            if(targetWidth == Integer.MIN_VALUE) {
               targetWidth = size.getWidth();
            }

            int targetHeight = requestedHeight;
            if(targetHeight == Integer.MIN_VALUE) {
               targetHeight = size.getHeight();
            }

            // One factor applies to both sides, which keeps the aspect ratio; for example, a
            // 4000x3000 image with factor 0.25 gets a target of 1000x750.
            float scale = strategy.getScaleFactor(size.getWidth(), size.getHeight(), targetWidth, targetHeight);
            int scaledWidth = Math.round(size.getWidth() * scale);
            int scaledHeight = Math.round(size.getHeight() * scale);
            if(Log.isLoggable("ImageDecoder", Log.VERBOSE)) {
               size.getWidth();
               size.getHeight();
            }

            decoder.setTargetSize(scaledWidth, scaledHeight);
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
               ColorSpace.Named named;
               // Display P3 is used only when it is preferred and the source reports a wide-gamut
               // color space; a missing source color space falls back to sRGB.
               if(desiredColorSpace == PreferredColorSpace.DISPLAY_P3 && info.getColorSpace() != null && info.getColorSpace().isWideGamut()) {
                  named = ColorSpace.Named.DISPLAY_P3;
               } else {
                  named = ColorSpace.Named.SRGB;
               }

               decoder.setTargetColorSpace(ColorSpace.get(named));
            } else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
               decoder.setTargetColorSpace(ColorSpace.get(ColorSpace.Named.SRGB));
            }

         }
      };
      // This cast throws ClassCastException for any subclass that is not
      // BitmapImageDecoderResourceDecoder; its bitmapPool is what the returned resource is tied
      // to.
      BitmapImageDecoderResourceDecoder resourceDecoder = (BitmapImageDecoderResourceDecoder) this;
      // The header listener runs during this call, and decoding errors surface here as
      // IOException.
      Bitmap bitmap = ImageDecoder.decodeBitmap(source, listener);
      if(Log.isLoggable("BitmapImageDecoder", Log.VERBOSE)) {
         bitmap.getWidth();
         bitmap.getHeight();
      }

      return (Resource<T>) new BitmapResource(bitmap, resourceDecoder.bitmapPool);
   }

   @Override
   public Resource decode(Object source, int width, int height, Options options) throws IOException {
      // The source must be an ImageDecoder.Source, or the cast fails.
      return decodeBitmap((ImageDecoder.Source) source, width, height, options);
   }

   @Override
   public boolean handles(Object source, Options options) {
      // Claims every source and option set, so the caller has to route only ImageDecoder sources
      // to this decoder.
      return true;
   }
}
