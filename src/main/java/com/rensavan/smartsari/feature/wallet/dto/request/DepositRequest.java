/*
 * Deposit request body; Gson writes the amount string under the JSON key amount.
 */
package com.rensavan.smartsari.feature.wallet.dto.request;

import com.google.gson.annotations.SerializedName;

public final class DepositRequest {
    @SerializedName("amount")
    private final String amount;

    public DepositRequest(String amount) {
        this.amount = amount;
    }
}
