package provider;

import auth2.AuthApi;
import fw.Function0;
import gw.FunctionReferenceImpl;

/**
 * Each invoke calls get on the receiver; the cast throws if the result is not an AuthApi.
 */
public final class ProviderGetter extends FunctionReferenceImpl implements Function0<AuthApi> {
  public ProviderGetter(Object receiver) {
    super(0, receiver, tv.a_2.class, "get", "get()Ljava/lang/Object;", 0);
  }

  @Override
  public AuthApi invoke() {
    return (AuthApi) ((tv.a_2) this.receiver).get();
  }
}
