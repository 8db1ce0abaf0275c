/*
 * Immutable record of one transaction, read and written as JSON through Gson. Each field is mapped
 * to its snake_case key by SerializedName, so renaming a Java field does not change the JSON key.
 * Every field is a reference type and may be null.
 */
package app.transaction4;

import java.math.BigDecimal;

public final class TransactionDetail {

  @com.google.gson.annotations.SerializedName("item_purchased")
  private final String itemPurchased;
  @com.google.gson.annotations.SerializedName("transaction_id")
  private final String transactionId;
  @com.google.gson.annotations.SerializedName("transaction_status")
  private final String transactionStatus;
  /**
   * A boxed Long, so a missing timestamp stays null rather than becoming zero.
   */
  @com.google.gson.annotations.SerializedName("transaction_timestamp")
  private final Long transactionTimestamp;
  @com.google.gson.annotations.SerializedName("transaction_type")
  private final String transactionType;
  /**
   * BigDecimal keeps the amount's exact decimal digits with no binary rounding.
   */
  @com.google.gson.annotations.SerializedName("transaction_value")
  private final BigDecimal transactionValue;

  /**
   * The argument order differs from the field order: status comes first and timestamp last.
   */
  public TransactionDetail(String transactionStatus, String transactionType, String itemPurchased, BigDecimal transactionValue, String transactionId, Long transactionTimestamp) {
    this.transactionStatus = transactionStatus;
    this.transactionType = transactionType;
    this.itemPurchased = itemPurchased;
    this.transactionValue = transactionValue;
    this.transactionId = transactionId;
    this.transactionTimestamp = transactionTimestamp;
  }

}
