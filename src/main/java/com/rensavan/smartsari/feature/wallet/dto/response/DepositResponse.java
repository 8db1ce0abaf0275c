package com.rensavan.smartsari.feature.wallet.dto.response;

import ss.b_2;

/**
 * Read-only holder, and the URL stays null unless populated from outside.
 */
public final class DepositResponse {
    @b_2("payment_url")
    private String paymentUrl;

    public final String getPaymentUrl() {
        return paymentUrl;
    }
}
