/*
 * Deposit reply read by Gson; getPaymentUrl returns payment_url, or null when it is absent.
 */
package com.rensavan.smartsari.feature.wallet.dto.response;

import com.google.gson.annotations.SerializedName;

public final class DepositResponse {
    @SerializedName("payment_url")
    private String paymentUrl;

    public final String getPaymentUrl() {
        return paymentUrl;
    }
}
