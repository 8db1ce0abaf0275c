/*
 * Declares two callbacks, one for a failed load and one for a ready resource, each given the
 * model, target and a first-resource flag.
 */
package app.request2;

import com.bumptech.glide.load.engine.GlideException;

public interface RequestListener<R> {

  boolean onLoadFailed(
      GlideException e, Object model, com.bumptech.glide.request.target.Target<R> target, boolean isFirstResource);

  boolean onResourceReady(
      R resource,
      Object model,
      com.bumptech.glide.request.target.Target<R> target,
      com.bumptech.glide.load.DataSource dataSource,
      boolean isFirstResource);
}
