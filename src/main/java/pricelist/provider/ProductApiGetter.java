package pricelist.provider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import remote.ProductApi;

import javax.inject.Provider;

/**
 * Function reference to get() of the receiving provider.
 */
public final class ProductApiGetter extends FunctionReferenceImpl implements Function0 {

  @Override
  public Object invoke() {
    // Casts the provider's result, so a wrong type fails here with ClassCastException.
    return (ProductApi) ((Provider) receiver).get();
  }

  public ProductApiGetter(Object receiver) {
    // Arity 0, bound to the receiver; the name and signature identify Provider.get().
    super(0, receiver, Provider.class, "get", "get()Ljava/lang/Object;", 0);
  }
}
