/*
 * Carries a purchase's transaction type, purchased item and buying price as a Gson-serialized body
 * whose JSON keys come from the SerializedName annotations. The constructor rejects null for any
 * of the three.
 */
package app.receipt3;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class PurchaseRequest {
   @SerializedName("transaction_type")
   private final String transactionType;
   @SerializedName("item_purchased")
   private final String itemPurchased;
   @SerializedName("buying_price")
   private final BigDecimal buyingPrice;

   public PurchaseRequest(String transactionType, String itemPurchased, BigDecimal buyingPrice) {
      Intrinsics.checkNotNullParameter(transactionType, "transactionType");
      Intrinsics.checkNotNullParameter(itemPurchased, "itemPurchased");
      Intrinsics.checkNotNullParameter(buyingPrice, "buyingPrice");
      this.transactionType = transactionType;
      this.itemPurchased = itemPurchased;
      this.buyingPrice = buyingPrice;
   }
}
