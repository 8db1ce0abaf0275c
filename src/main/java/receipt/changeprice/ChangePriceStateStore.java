/*
 * Gson type token that carries SellingPriceRequest's full generic type for deserialization.
 */
package receipt.changeprice;

import app.receipt3.SellingPriceRequest;

public final class ChangePriceStateStore extends com.google.gson.reflect.TypeToken<SellingPriceRequest> {}
