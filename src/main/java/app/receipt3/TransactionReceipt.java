/*
 * Holds receipt data for one transaction, with Gson mapping each field to the snake_case JSON key
 * in its annotation. The constructor stores all five values without null checks.
 */
package app.receipt3;

import java.math.BigDecimal;

import com.google.gson.annotations.SerializedName;

public final class TransactionReceipt {
   @SerializedName("transaction_type")
   private final String transactionType;
   @SerializedName("seller_name")
   private final String sellerName;
   @SerializedName("item_purchased")
   private final String itemPurchased;
   /**
    * As a primitive long, the timestamp cannot be null, unlike the other four fields.
    */
   @SerializedName("transaction_timestamp")
   private final long transactionTimestamp;
   @SerializedName("selling_price")
   private final BigDecimal sellingPrice;

   public TransactionReceipt(String transactionType, String sellerName, String itemPurchased, long transactionTimestamp, BigDecimal sellingPrice) {
      this.transactionType = transactionType;
      this.sellerName = sellerName;
      this.itemPurchased = itemPurchased;
      this.transactionTimestamp = transactionTimestamp;
      this.sellingPrice = sellingPrice;
   }
}
