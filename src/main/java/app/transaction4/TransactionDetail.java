package app.transaction4;

import java.math.BigDecimal;

/**
 * Immutable holder; the constructor checks nothing, so every field may be null. BigDecimal keeps
 * the amount exact, and the boxed Long timestamp may be absent.
 */
public final class TransactionDetail {

  @ss.b_2("item_purchased")
  private final String itemPurchased;
  @ss.b_2("transaction_id")
  private final String transactionId;
  @ss.b_2("transaction_status")
  private final String transactionStatus;
  @ss.b_2("transaction_timestamp")
  private final Long transactionTimestamp;
  @ss.b_2("transaction_type")
  private final String transactionType;
  @ss.b_2("transaction_value")
  private final BigDecimal transactionValue;

  public TransactionDetail(String transactionStatus, String transactionType, String itemPurchased, BigDecimal transactionValue, String transactionId, Long transactionTimestamp) {
    this.transactionStatus = transactionStatus;
    this.transactionType = transactionType;
    this.itemPurchased = itemPurchased;
    this.transactionValue = transactionValue;
    this.transactionId = transactionId;
    this.transactionTimestamp = transactionTimestamp;
  }

}
