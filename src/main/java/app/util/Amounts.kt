package app.util

import java.math.BigDecimal

/** A missing amount counts as zero. */
fun BigDecimal?.toAmount(): BigDecimal = this ?: BigDecimal.ZERO
