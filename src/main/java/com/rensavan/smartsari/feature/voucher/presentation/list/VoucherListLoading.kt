package com.rensavan.smartsari.feature.voucher.presentation.list

import app.event.EventBridge
import app.voucher.model.Voucher
import java.math.BigDecimal

/** The user's vouchers (for a product and amount when given), and the error message. */
suspend fun EventBridge.get(productId: Long?, amount: BigDecimal?): Pair<List<Voucher>?, String?> =
    getVouchers(productId, amount)
