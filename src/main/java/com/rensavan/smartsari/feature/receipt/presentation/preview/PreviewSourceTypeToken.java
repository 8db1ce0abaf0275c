/*
 * Carries the TransactionReceipt type so Gson serializes the preview referrer JSON with it.
 */
package com.rensavan.smartsari.feature.receipt.presentation.preview;

import app.receipt3.TransactionReceipt;

import com.google.gson.reflect.TypeToken;

public final class PreviewSourceTypeToken extends TypeToken<TransactionReceipt> {
}
