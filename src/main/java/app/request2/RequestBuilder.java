package app.request2;

import gj.k_2;

public class RequestBuilder  extends  wj.a_2<RequestBuilder> {

  /**
   * Creates a new builder on every call, so a returned builder is never shared.
   */
  public static RequestBuilder withDiskCacheStrategy(k_2 diskCacheStrategy){
    return new RequestBuilder().e(diskCacheStrategy);
  }

}
