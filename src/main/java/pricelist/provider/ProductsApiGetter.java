package pricelist.provider;

import fw.Function0;

import gw.FunctionReferenceImpl;

import products.api.ProductsApi;

import tv.a_2;

/**
 * Function reference to get() of the receiving provider.
 */
public final class ProductsApiGetter extends FunctionReferenceImpl implements Function0 {

  @Override
  public Object invoke() {
    // Casts the provider's result, so a wrong type fails here with ClassCastException.
    return (ProductsApi) ((a_2) receiver).get();
  }

  public ProductsApiGetter(Object receiver) {
    // Arity 0, bound to the receiver; the name and signature identify a_2.get().
    super(0, receiver, a_2.class, "get", "get()Ljava/lang/Object;", 0);
  }
}
