/*
 * Request body that groups the order items with an optional voucher code. Gson writes them as
 * order_items and voucher_code, and writes each item through OrderItem's own mappings.
 */
package com.rensavan.smartsari.lib.transaction.dto.request;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class OrderItems {

  @SerializedName("order_items")
  private final List<OrderItem> items;
  @SerializedName("voucher_code")
  private final String voucherCode;

  public OrderItems(List<OrderItem> items, String voucherCode) {
    this.items = items;
    this.voucherCode = voucherCode;
  }
}
