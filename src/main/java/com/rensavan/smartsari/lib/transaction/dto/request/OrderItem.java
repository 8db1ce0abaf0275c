/*
 * Request body for one order item. Gson writes the product id and a string-to-string map of extra
 * data under snake_case keys, both fixed at construction.
 */
package com.rensavan.smartsari.lib.transaction.dto.request;

import java.util.Map;

import com.google.gson.annotations.SerializedName;

public final class OrderItem {

  @SerializedName("partner_product_id")
  private final long partnerProductId;

  @SerializedName("extra_data")
  private final Map<String, String> extraData;

  public OrderItem(long partnerProductId, Map<String, String> extraData) {
    this.partnerProductId = partnerProductId;
    this.extraData = extraData;
  }
}
