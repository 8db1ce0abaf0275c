/*
 * Adds a static factory that returns a new options builder with the given disk cache strategy
 * already applied.
 */
package app.request2;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class RequestBuilder  extends  com.bumptech.glide.request.BaseRequestOptions<RequestBuilder> {

  public static RequestBuilder withDiskCacheStrategy(DiskCacheStrategy diskCacheStrategy){
    return new RequestBuilder().diskCacheStrategy(diskCacheStrategy);
  }

}
