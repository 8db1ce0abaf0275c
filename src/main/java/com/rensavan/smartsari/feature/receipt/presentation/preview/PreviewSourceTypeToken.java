package com.rensavan.smartsari.feature.receipt.presentation.preview;

import app.receipt3.TransactionReceipt;

import reflect.TypeCapture;

/**
 * Captures TransactionReceipt as a full generic type for Gson serialization.
 */
public final class PreviewSourceTypeToken extends TypeCapture<TransactionReceipt> {
}
