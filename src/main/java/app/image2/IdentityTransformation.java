/*
 * A transformation that returns the given resource unchanged and writes nothing to the disk cache
 * key, shared as one static instance.
 */
package app.image2;

import android.content.Context;

import core.Transformation;

import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

public final class IdentityTransformation<T> implements Transformation<T> {
   public static final Transformation<?> IDENTITY = new IdentityTransformation<>();

   @Override
   public Resource<T> transform(Context context, Resource<T> resource, int outWidth, int outHeight) {
      return resource;
   }

   @Override
   public void updateDiskCacheKey(MessageDigest digest) {
   }
}
