/*
 * Carries the PurchaseRequest type so Gson serializes the referrer JSON with it.
 */
package com.rensavan.smartsari.feature.receipt.presentation.change_price;

import app.receipt3.PurchaseRequest;

import com.google.gson.reflect.TypeToken;

public final class SourceTypeToken extends TypeToken<PurchaseRequest> {
}
