/*
 * Wraps a non-null selling price as a Gson-serialized body under the JSON key selling_price, so
 * the request carries only that one field.
 */
package app.receipt3;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class SellingPriceRequest {
   @SerializedName("selling_price")
   private final BigDecimal sellingPrice;

   public SellingPriceRequest(BigDecimal sellingPrice) {
      Intrinsics.checkNotNullParameter(sellingPrice, "sellingPrice");
      this.sellingPrice = sellingPrice;
   }
}
