package com.rensavan.smartsari.lib.transaction.dto.request;

import java.util.Map;

import ss.b_2;

/**
 * Stores the extraData map reference as passed; no copy is made.
 */
public final class OrderItem {

  @b_2("partner_product_id")
  private final long partnerProductId;

  @b_2("extra_data")
  private final Map<String, String> extraData;

  public OrderItem(long partnerProductId, Map<String, String> extraData) {
    this.partnerProductId = partnerProductId;
    this.extraData = extraData;
  }
}
