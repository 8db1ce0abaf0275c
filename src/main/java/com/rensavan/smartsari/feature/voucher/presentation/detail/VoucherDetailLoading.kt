package com.rensavan.smartsari.feature.voucher.presentation.detail

import app.event.EventBridge
import app.voucher.model.VoucherDetail

/** The voucher of that code, and the error message. */
suspend fun EventBridge.fetchByKey(key: String): Pair<VoucherDetail?, String?> = getVoucherDetail(key)
