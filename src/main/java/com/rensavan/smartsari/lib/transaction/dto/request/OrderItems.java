package com.rensavan.smartsari.lib.transaction.dto.request;

import java.util.List;

import ss.b_2;

/**
 * voucherCode is not checked, so null is accepted; the list is kept as given.
 */
public final class OrderItems {

  @b_2("order_items")
  private final List<OrderItem> items;
  @b_2("voucher_code")
  private final String voucherCode;

  public OrderItems(List<OrderItem> items, String voucherCode) {
    this.items = items;
    this.voucherCode = voucherCode;
  }
}
