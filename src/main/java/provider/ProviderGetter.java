package provider;

import auth2.AuthApi;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Exposes a javax.inject.Provider as a no-argument function. Each invoke calls get() and casts the
 * result to AuthApi.
 */
public final class ProviderGetter extends FunctionReferenceImpl implements Function0 {
  public ProviderGetter(Object receiver) {
    super(0, receiver, javax.inject.Provider.class, "get", "get()Ljava/lang/Object;", 0);
  }

  @Override
  public AuthApi invoke() {
    // Throws ClassCastException if the wrapped provider yields something other than an AuthApi.
    return (AuthApi) ((javax.inject.Provider) this.receiver).get();
  }
}
