/*
 * Holds the list, date and paging criteria of a transaction query as immutable fields, with
 * value-based equality, hashing and text form. The main constructor rejects null lists but accepts
 * null dates, cursor and limit. The masked constructor swaps defaults into selected arguments and
 * then delegates to the main one. The no-argument constructor uses that path to build a filter in
 * which every value is defaulted.
 */
package app.transaction3;

import java.util.Date;
import java.util.List;

import kotlin.collections.EmptyList;

public final class TransactionFilter {

  /**
   * Throws NullPointerException if any of the five lists is null; the other arguments are stored
   * as given, null included.
   */
  public TransactionFilter(List<Long> orderIds, List<String> status, List<String> categoryCodes, List<String> invoiceGroupIds, List<String> failedReasons, Date startDate, Date endDate, String cursor, Integer limit) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderIds, "orderIds");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(status, "status");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryCodes, "categoryCodes");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(invoiceGroupIds, "invoiceGroupIds");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(failedReasons, "failedReasons");
    this.orderIds = orderIds;
    this.status = status;
    this.categoryCodes = categoryCodes;
    this.invoiceGroupIds = invoiceGroupIds;
    this.failedReasons = failedReasons;
    this.startDate = startDate;
    this.endDate = endDate;
    this.cursor = cursor;
    this.limit = limit;
  }

  /**
   * Compares each field with null-tolerant equality, so distinct filters holding equal lists,
   * dates, cursor and limit are equal.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof TransactionFilter)) {
      return false;
    }
    TransactionFilter filter = (TransactionFilter)other;
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.orderIds, filter.orderIds)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.status, filter.status)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.categoryCodes, filter.categoryCodes)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.invoiceGroupIds, filter.invoiceGroupIds)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.failedReasons, filter.failedReasons)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.startDate, filter.startDate)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.endDate, filter.endDate)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.cursor, filter.cursor)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.limit, filter.limit)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds field hashes left to right with multiplier 31, using 0 for a null date, cursor or
    // limit; the lists are hashed directly because the constructor forbids null there, and int
    // overflow simply wraps.
    return (((((((this.orderIds.hashCode() * 31 + this.status.hashCode()) * 31 + this.categoryCodes.hashCode()) * 31 + this.invoiceGroupIds.hashCode()) * 31 + this.failedReasons.hashCode()) * 31 + (this.startDate == null ? 0 : this.startDate.hashCode())) * 31 + (this.endDate == null ? 0 : this.endDate.hashCode())) * 31 + (this.cursor == null ? 0 : this.cursor.hashCode())) * 31 + (this.limit == null ? 0 : this.limit.hashCode());
  }

  @Override
  public String toString() {
    // A null field is printed as the text null.
    List orderIds = this.orderIds;
    List status = this.status;
    List categoryCodes = this.categoryCodes;
    List invoiceGroupIds = this.invoiceGroupIds;
    List failedReasons = this.failedReasons;
    Date startDate = this.startDate;
    Date endDate = this.endDate;
    String cursor = this.cursor;
    Integer limit = this.limit;
    return "TransactionFilter(orderIds=" + orderIds + ", status=" + status + ", categoryCodes=" + categoryCodes + ", invoiceGroupIds=" + invoiceGroupIds + ", failedReasons=" + failedReasons + ", startDate=" + startDate + ", endDate=" + endDate + ", cursor=" + cursor + ", limit=" + limit + ")";
  }

  /**
   * Each bit of defaultsMask replaces one argument: 1 to 16 swap the five lists for the empty
   * list, 32 to 128 null the dates and cursor, and 256 sets the limit to 10. For example, mask 384
   * (256 + 128) keeps the given lists and dates but drops the cursor and uses limit 10.
   */
  public TransactionFilter(List orderIds, List status, List categoryCodes, List invoiceGroupIds, List failedReasons, Date startDate, Date endDate, String cursor, Integer limit, int defaultsMask) {
    this(
        (defaultsMask & 1) != 0 ? EmptyList.INSTANCE : orderIds, (defaultsMask & 2) != 0 ? EmptyList.INSTANCE : status, (defaultsMask & 4) != 0 ? EmptyList.INSTANCE : categoryCodes, (defaultsMask & 8) != 0 ? EmptyList.INSTANCE : invoiceGroupIds, (defaultsMask & 16) != 0 ? EmptyList.INSTANCE : failedReasons, (defaultsMask & 32) != 0 ? null : startDate, (defaultsMask & 64) != 0 ? null : endDate, (defaultsMask & 128) != 0 ? null : cursor, (defaultsMask & 256) != 0 ? Integer.valueOf(10) : limit);
  }

  /**
   * 511 sets all nine mask bits, so every argument is replaced by its default and the nulls passed
   * here are never read.
   */
  public TransactionFilter() {
    this(null, null, null, null, null, null, null, null, null, 511);
  }

  public final List<Long> orderIds;

  public final List<String> status;

  public final List<String> categoryCodes;

  public final List<String> invoiceGroupIds;

  public final List<String> failedReasons;

  public final Date startDate;

  public final Date endDate;

  public final String cursor;

  public final Integer limit;
}
